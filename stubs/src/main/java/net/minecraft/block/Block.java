// Stand-in for Minecraft.
package net.minecraft.block;
import net.minecraft.block.state.*;
import net.minecraft.init.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
public class Block extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Block>{
    IBlockState state=new BlockState(this,java.util.Map.of());
    public IBlockState func_176223_P(){return state;}
    protected void func_180632_j(IBlockState s){state=s;}
    public boolean func_176209_a(IBlockState s,boolean l){return this!=Blocks.field_150350_a;}
    public AxisAlignedBB func_185496_a(IBlockState s,IBlockAccess w,BlockPos p){return this==Blocks.field_150350_a?null:new AxisAlignedBB(0,0,0,1,1,1);}
    public void func_185477_a(IBlockState s,World w,BlockPos p,AxisAlignedBB e,java.util.List<AxisAlignedBB> l,net.minecraft.entity.Entity en,boolean b){var x=s.func_185900_c(w,p);if(x!=null&&e.func_72326_a(x=x.func_186670_a(p))) l.add(x);}
    public RayTraceResult func_180636_a(IBlockState s,World w,BlockPos p,Vec3d a,Vec3d b){return func_185503_a(p,a,b,s.func_185900_c(w,p));}
    /**
     * Any non-null box counts as a hit at the ray start, facing UP; Minecraft intersects the ray
     * with the box and gives null on a miss.
     */
    protected RayTraceResult func_185503_a(BlockPos p,Vec3d a,Vec3d b,AxisAlignedBB x){return x==null?null:new RayTraceResult(RayTraceResult.Type.BLOCK,a,EnumFacing.UP,p);}
    public int func_180656_a(IBlockState s,IBlockAccess w,BlockPos p,EnumFacing f){return 0;}
    public boolean func_149744_f(IBlockState s){return false;}
    public void func_189540_a(IBlockState s,World w,BlockPos p,Block b,BlockPos f){}
}
