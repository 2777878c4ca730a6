// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.util.math.*;
public interface IBlockAccess{net.minecraft.block.state.IBlockState func_180495_p(BlockPos p);int func_175626_b(BlockPos p,int l);}
