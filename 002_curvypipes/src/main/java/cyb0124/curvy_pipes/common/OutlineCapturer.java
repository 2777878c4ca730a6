/*
 * Gathers boxes into a per-thread list. run installs a fresh list in out, runs the callback,
 * returns the collected values as a flat array, and clears out. accept appends one box as six
 * doubles.
 */
package cyb0124.curvy_pipes.common;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;

import java.util.function.Consumer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class OutlineCapturer{
    /**
     * One instance per thread, so captures on different threads never share a list.
     */
    public static final ThreadLocal<OutlineCapturer> INST = ThreadLocal.withInitial(OutlineCapturer::new);
    public DoubleArrayList out;
    public static void accept(DoubleArrayList out, AxisAlignedBB box){
        out.add(box.field_72340_a); out.add(box.field_72338_b); out.add(box.field_72339_c);
        out.add(box.field_72336_d); out.add(box.field_72337_e); out.add(box.field_72334_f);
    }
    public static double[] run(Consumer<OutlineCapturer> inner){
        var inst = INST.get();
        inst.out = new DoubleArrayList();
        inner.accept(inst);
        var result = inst.out.toDoubleArray();
        // Cleared after each run returns normally, so out is non-null only while a capture is
        // running.
        inst.out = null;
        return result;
    }
    /**
     * Acts only when the block's func_176209_a check passes for the state with false, then calls
     * func_185910_a with zero vectors.
     */
    public void step(World level, IBlockState state, BlockPos pos){
        if(state.func_177230_c().func_176209_a(state, false))
            state.func_185910_a(level, pos, Vec3d.field_186680_a, Vec3d.field_186680_a);
    }
}
