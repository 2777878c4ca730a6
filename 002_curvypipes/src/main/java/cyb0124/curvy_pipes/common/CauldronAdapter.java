/*
 * Presents the cauldron at one position as a fluid handler that moves water only in whole
 * 1000-unit buckets. Each call reads the block state from the chunk again. Only a full cauldron
 * (level 3) reports contents or can be drained, only an empty one (level 0) accepts a fill, and
 * each real operation sets the level to 3 or 0. Any other block yields null or 0.
 */
package cyb0124.curvy_pipes.common;

import net.minecraft.block.BlockCauldron;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

class CauldronAdapter implements IFluidHandler {
    private final Chunk chunk;
    private final BlockPos pos;

    CauldronAdapter(Chunk chunk, BlockPos pos){
        this.chunk = chunk;
        this.pos = pos;
    }

    @Override
    public IFluidTankProperties[] getTankProperties(){
        // One tank whose contents can be queried; every other query throws.
        return new IFluidTankProperties[]{new IFluidTankProperties(){
            @Override public FluidStack getContents(){
                final IBlockState state = chunk.func_177435_g(pos);
                if(state.func_177230_c() != Blocks.field_150383_bp) return null;
                // A partly filled cauldron reports no contents.
                if(state.func_177229_b(BlockCauldron.field_176591_a) < 3) return null;
                return new FluidStack(FluidRegistry.WATER, 1000);
            }
            @Override public int getCapacity(){throw new UnsupportedOperationException();}
            @Override public boolean canFill(){throw new UnsupportedOperationException();}
            @Override public boolean canDrain(){throw new UnsupportedOperationException();}
            @Override public boolean canFillFluidType(FluidStack fluidStack){throw new UnsupportedOperationException();}
            @Override public boolean canDrainFluidType(FluidStack fluidStack){throw new UnsupportedOperationException();}
        }};
    }

    @Override public int fill(FluidStack stack, boolean doFill){
        // Offers over a bucket still take only 1000, e.g. 2500 offered returns 1000.
        if(stack.amount < 1000) return 0;
        if(stack.getFluid() != FluidRegistry.WATER) return 0;
        final IBlockState state = chunk.func_177435_g(pos);
        if(state.func_177230_c() != Blocks.field_150383_bp) return 0;
        // Any water already present refuses the fill.
        if(state.func_177229_b(BlockCauldron.field_176591_a) > 0) return 0;
        // With doFill false the result is still 1000 but the block is left unchanged.
        if(doFill) Blocks.field_150383_bp.func_176590_a(chunk.func_177412_p(), pos, state, 3);
        return 1000;
    }

    @Override public FluidStack drain(FluidStack stack, boolean doDrain){
        if(stack.getFluid() != FluidRegistry.WATER) return null;
        // Water of any amount is passed on, so the 1000 minimum applies.
        return drain(stack.amount, doDrain);
    }

    @Override public FluidStack drain(int maxDrain, boolean doDrain){
        if(maxDrain < 1000) return null;
        final IBlockState state = chunk.func_177435_g(pos);
        if(state.func_177230_c() != Blocks.field_150383_bp) return null;
        if(state.func_177229_b(BlockCauldron.field_176591_a) < 3) return null;
        // With doDrain false the full bucket is reported without emptying the cauldron.
        if(doDrain) Blocks.field_150383_bp.func_176590_a(chunk.func_177412_p(), pos, state, 0);
        return new FluidStack(FluidRegistry.WATER, 1000);
    }
}
