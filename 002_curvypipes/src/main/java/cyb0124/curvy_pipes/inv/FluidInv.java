/*
 * Adapts a block's fluid storage to one shared interface. resolve returns a Cap when the block has
 * a tile entity with a fluid handler capability on the given side, or a Cauldron when there is no
 * tile entity and the block is the cauldron block. read fills a snapshot of tank contents in two
 * parallel arrays. fill and the two-argument drain take an exec flag, so a caller can simulate
 * with false and then commit with true.
 */
package cyb0124.curvy_pipes.inv;

import cyb0124.curvy_pipes.common.CommonHandler;

import net.minecraft.block.BlockCauldron;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

/**
 * Wrapper of fluid handlers.
 */
abstract class FluidInv<T> extends Typical<T> {
    /**
     * Fluid stacks in tanks.
     */
    protected FluidStack[] fluids;
    /**
     * Hash and amount. Array as two-dimension.
     */
    protected long[] hashes;
    protected FluidInv(T inner, boolean split){super(inner, split);}
    /**
     * Resolve a block to handler. Returns null if there is none.
     */
    private static FluidInv<?> resolve(WorldServer level, int cx, int cz, int x, int y, int z, byte dir){
        // The chunk is fetched from the given chunk coordinates. A null result makes the whole
        // lookup return null, so a missing chunk counts as having no handler.
        Chunk chunk = level.func_72863_F().func_186026_b(cx, cz);
        if(chunk == null) return null;
        BlockPos pos = new BlockPos(x, y, z);
        TileEntity tile = chunk.func_177424_a(pos, Chunk.EnumCreateEntityType.CHECK);
        if(tile != null){
            // The capability is asked for on the side decoded from dir. A tile entity without a
            // fluid handler ends the lookup, and it is never treated as a cauldron.
            IFluidHandler cap = tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.func_82600_a(dir));
            return cap == null ? null : new Cap(cap);
        } else if(chunk.func_177435_g(pos).func_177230_c() == Blocks.field_150383_bp) return new Cauldron(chunk, pos);
        return null;
    }
    protected abstract void read();
    /**
     * (Simulate) filling tank with specific fluid.
     * @return filled fluid amount
     */
    protected abstract int fill(FluidStack fluid, int qty, boolean exec);
    /**
     * (Simulate) draining tank with specific fluid.
     * @return drained fluid amount
     */
    protected abstract int drain(FluidStack fluid, int qty, boolean exec);
    /**
     * Drain any.
     * @return drained fluid. Could be null.
     */
    protected abstract FluidStack drain();
    /**
     * For actual IFluidHandler. Just forward.
     */
    private static class Cap extends FluidInv<IFluidHandler> {
        private Cap(IFluidHandler inner){super(inner, true);}
        @Override
        protected void read(){
            // Each tank gets two hashes entries: index i*2 holds the fluid-and-tag hash and index
            // i*2+1 holds the amount. Tank 2, for example, uses indices 4 and 5.
            IFluidTankProperties[] tanks = inner.getTankProperties();
            int nTanks = tanks.length;
            fluids = new FluidStack[nTanks];
            hashes = new long[nTanks * 2];
            for(int i = 0; i != nTanks; i ++){
                FluidStack stack = tanks[i].getContents();
                // Empty or non-positive tanks keep a null in fluids and zeros in hashes. Callers
                // must tell them apart by the null and not by the hash.
                if(stack == null || stack.amount <= 0) continue;
                // The stack is stored as a copy, so the snapshot is kept apart from the object the
                // handler returned.
                fluids[i] = stack.copy();
                hashes[i * 2] = CommonHandler.fluidAndTagPreHash(stack);
                hashes[i * 2 + 1] = stack.amount;
            }
        }
        @Override
        protected int fill(FluidStack fluid, int qty, boolean exec){
            // A stack of the same fluid and tag is built with qty as its amount. The amount the
            // handler reports as accepted is returned unchanged.
            return inner.fill(CommonHandler.copyFluidWithQty(fluid, qty), exec);
        }
        @Override
        protected int drain(FluidStack fluid, int qty, boolean exec){
            // A null result from the handler means nothing was drained and maps to 0.
            FluidStack out = inner.drain(CommonHandler.copyFluidWithQty(fluid, qty), exec);
            return out == null ? 0 : out.amount;
        }
        @Override
        protected FluidStack drain(){
            // The handler is only asked to simulate, so this reports what could come out without
            // removing anything.
            FluidStack out = inner.drain(Integer.MAX_VALUE, false);
            return out == null || out.amount <= 0 ? null : out.copy(); // Make copy.
        }
    }
    /**
     * Vanilla cauldron treated as a water tank.
     */
    private static class Cauldron extends FluidInv<Void> {
        private final Chunk chunk;
        private final BlockPos pos;
        private Cauldron(Chunk chunk, BlockPos pos){super(null, false); this.chunk = chunk; this.pos = pos;}
        /**
         * Returns water if the cauldron is full, otherwise null.
         */
        private Fluid readPriv(){
            IBlockState state = chunk.func_177435_g(pos);
            if(state.func_177230_c() != Blocks.field_150383_bp) return null;
            // Only the top level, 3 or more, counts as holding water. Partial levels read as
            // empty.
            if(state.func_177229_b(BlockCauldron.field_176591_a) < 3) return null;
            return FluidRegistry.WATER;
        }
        /**
         * Treat full cauldrons as water tanks.
         */
        @Override
        protected void read(){
            Fluid fluid = readPriv();
            if(fluid == null) return;
            // The stack is a one-unit prototype that identifies the fluid. The 1000 in hashes is
            // the amount. Nothing is assigned unless the cauldron is full.
            fluids = new FluidStack[]{new FluidStack(fluid, 1)};
            hashes = new long[]{fluid.hashCode(), 1000};
        }
        @Override
        protected int fill(FluidStack fluid, int qty, boolean exec){
            // Only whole 1000-unit batches of water are accepted. A request for 999, or for any
            // other fluid, gets 0.
            if(qty < 1000 || fluid.getFluid() != FluidRegistry.WATER) return 0;
            IBlockState state = chunk.func_177435_g(pos);
            // Filling is allowed only when the level is 0, so a partly filled cauldron also
            // refuses. A success moves the level straight to 3.
            if(state.func_177230_c() != Blocks.field_150383_bp || state.func_177229_b(BlockCauldron.field_176591_a) > 0) return 0;
            if(exec) Blocks.field_150383_bp.func_176590_a(chunk.func_177412_p(), pos, state, 3);
            return 1000;
        }
        @Override
        protected int drain(FluidStack fluid, int qty, boolean exec){
            if(qty < 1000 || fluid.getFluid() != FluidRegistry.WATER) return 0;
            IBlockState state = chunk.func_177435_g(pos);
            // Draining is allowed only from level 3, and it resets the level to 0. It always moves
            // 1000 or nothing.
            if(state.func_177230_c() != Blocks.field_150383_bp || state.func_177229_b(BlockCauldron.field_176591_a) < 3) return 0;
            if(exec) Blocks.field_150383_bp.func_176590_a(chunk.func_177412_p(), pos, state, 0);
            return 1000;
        }
        @Override
        protected FluidStack drain(){
            Fluid fluid = readPriv();
            // The block is not changed here. This reports a full cauldron as 1000 water.
            return fluid == null ? null : new FluidStack(fluid, 1000);
        }
    }
}
