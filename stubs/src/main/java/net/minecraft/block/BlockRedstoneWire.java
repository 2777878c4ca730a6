// Stand-in for Minecraft.
package net.minecraft.block;
import net.minecraft.block.properties.*;
import net.minecraft.block.state.*;
public class BlockRedstoneWire extends Block{
    public static PropertyInteger field_176351_O=PropertyInteger.func_177719_a("power",0,15);
    public boolean field_150181_a=true;
    public BlockRedstoneWire(){func_180632_j(func_176223_P().func_177226_a(field_176351_O,0));}
    public boolean func_149744_f(IBlockState s){return field_150181_a;}
    /**
     * Powers every side alike; Minecraft skips downward and sides the wire doesn't run to.
     */
    public int func_180656_a(IBlockState s,net.minecraft.world.IBlockAccess w,net.minecraft.util.math.BlockPos p,net.minecraft.util.EnumFacing f){return field_150181_a?s.func_177229_b(field_176351_O):0;}
}
