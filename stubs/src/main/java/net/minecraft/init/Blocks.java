// Stand-in for Minecraft.
package net.minecraft.init;
import net.minecraft.block.*;
import net.minecraft.block.state.*;
public class Blocks{
    public static Block field_150350_a=new Block(),field_150348_b=new Block(),field_150451_bq=new Block(){
        public int func_180656_a(IBlockState s,net.minecraft.world.IBlockAccess w,net.minecraft.util.math.BlockPos p,net.minecraft.util.EnumFacing f){return 15;}
        public boolean func_149744_f(IBlockState s){return true;}
    };
    public static BlockCauldron field_150383_bp=new BlockCauldron();
    public static BlockRedstoneWire field_150488_af=new BlockRedstoneWire();
}
