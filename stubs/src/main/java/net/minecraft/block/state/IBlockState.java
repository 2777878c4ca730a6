// Stand-in for Minecraft.
package net.minecraft.block.state;
import net.minecraft.block.*;
import net.minecraft.block.properties.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
public interface IBlockState{
    Block func_177230_c();
    <T extends Comparable<T>> T func_177229_b(IProperty<T> p);
    <T extends Comparable<T>,V extends T> IBlockState func_177226_a(IProperty<T> p,V v);
    default boolean func_185897_m(){return func_177230_c().func_149744_f(this);}
    default void func_185908_a(World w,BlockPos p,AxisAlignedBB b,java.util.List<AxisAlignedBB> l,net.minecraft.entity.Entity e,boolean f){func_177230_c().func_185477_a(this,w,p,b,l,e,f);}
    default RayTraceResult func_185910_a(World w,BlockPos p,Vec3d a,Vec3d b){return func_177230_c().func_180636_a(this,w,p,a,b);}
    default int func_185911_a(IBlockAccess w,BlockPos p,net.minecraft.util.EnumFacing f){return func_177230_c().func_180656_a(this,w,p,f);}
    default AxisAlignedBB func_185900_c(IBlockAccess w,BlockPos p){return func_177230_c().func_185496_a(this,w,p);}
    default void func_189546_a(World w,BlockPos p,Block b,BlockPos f){func_177230_c().func_189540_a(this,w,p,b,f);}
}
