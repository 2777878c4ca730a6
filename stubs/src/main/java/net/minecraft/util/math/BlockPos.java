// Stand-in for Minecraft.
package net.minecraft.util.math;
public class BlockPos extends Vec3i{
    public BlockPos(int x,int y,int z){super(x,y,z);}
    public BlockPos func_177972_a(net.minecraft.util.EnumFacing f){return new BlockPos(func_177958_n()+f.func_82601_c(),func_177956_o()+f.func_96559_d(),func_177952_p()+f.func_82599_e());}
}
