// Stand-in for Minecraft.
package net.minecraft.world.chunk;
import java.util.*;
import net.minecraft.block.state.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
public class Chunk{
    public int field_76635_g,field_76647_h;
    World world;
    Map<BlockPos,IBlockState> states=new HashMap<>();
    public Map<BlockPos,TileEntity> field_150816_i=new HashMap<>();
    public Chunk(World w,int x,int z){world=w;field_76635_g=x;field_76647_h=z;}
    public World func_177412_p(){return world;}
    public IBlockState func_177435_g(BlockPos p){return states.getOrDefault(p,net.minecraft.init.Blocks.field_150350_a.func_176223_P());}
    public IBlockState func_186032_a(int x,int y,int z){return func_177435_g(new BlockPos(field_76635_g*16+(x&15),y,field_76647_h*16+(z&15)));}
    public IBlockState func_177436_a(BlockPos p,IBlockState s){return states.put(p,s);}
    /**
     * The creation type is ignored, so a lookup never creates a tile entity, unlike Minecraft with
     * IMMEDIATE.
     */
    public TileEntity func_177424_a(BlockPos p,EnumCreateEntityType t){return field_150816_i.get(p);}
    public void func_177426_a(BlockPos p,TileEntity t){t.field_145850_b=world;t.field_174879_c=p;field_150816_i.put(p,t);}
    public enum EnumCreateEntityType{IMMEDIATE,QUEUED,CHECK}
}
