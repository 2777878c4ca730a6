// Stand-in for Minecraft.
package net.minecraft.block;
import net.minecraft.block.properties.*;
public class BlockCauldron extends Block{
    public static PropertyInteger field_176591_a=PropertyInteger.func_177719_a("level",0,3);
    public BlockCauldron(){func_180632_j(func_176223_P().func_177226_a(field_176591_a,0));}
    /**
     * Skips the comparator update that Minecraft makes after setting the level.
     */
    public void func_176590_a(net.minecraft.world.World w,net.minecraft.util.math.BlockPos p,net.minecraft.block.state.IBlockState s,int l){w.func_175656_a(p,s.func_177226_a(field_176591_a,Math.max(0,Math.min(3,l))));}
}
