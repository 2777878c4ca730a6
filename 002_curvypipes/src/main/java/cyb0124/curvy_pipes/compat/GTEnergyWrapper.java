/*
 * Wraps an optional GregTech energy container at a server-world position, so energy that the
 * container doesn't take is offered to the native side. Input is reported on a side if either the
 * container or the native side accepts there. Every other query goes to the container, with 0 or
 * false when it is null.
 */
package cyb0124.curvy_pipes.compat;

import gregtech.api.capability.IEnergyContainer;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

public class GTEnergyWrapper implements IEnergyContainer{
    private final IEnergyContainer inner;
    private final WorldServer level;
    private final BlockPos pos;

    GTEnergyWrapper(IEnergyContainer inner, WorldServer level, BlockPos pos){
        this.inner = inner;
        this.level = level;
        this.pos = pos;
    }
    /**
     * For example, with amperage 4, an inner container taking 1 leaves 3 amps offered at the same
     * voltage to acceptEnergy, and the sum is returned. If the inner container takes all 4, the
     * native call is skipped.
     */
    @Override public long acceptEnergyFromNetwork(EnumFacing side, long voltage, long amperage){
        long used = inner == null ? 0 : inner.acceptEnergyFromNetwork(side, voltage, amperage);
        if(amperage > used)
            used += GTPlugin.acceptEnergy(level, System.identityHashCode(level), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), side.func_176745_a(), voltage, amperage-used);
        return used;
    }
    @Override public boolean inputsEnergy(EnumFacing side){
        return (inner != null && inner.inputsEnergy(side)) ||
            GTPlugin.canAcceptEnergy(level, System.identityHashCode(level), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), side.func_176745_a());
    }
    @Override public boolean outputsEnergy(EnumFacing side){return inner != null && inner.outputsEnergy(side);}
    @Override public long changeEnergy(long differenceAmount){return inner == null ? 0 : inner.changeEnergy(differenceAmount);}
    @Override public long addEnergy(long energyToAdd){return inner == null ? 0 : inner.addEnergy(energyToAdd);}
    @Override public long removeEnergy(long energyToRemove){return inner == null ? 0 : inner.removeEnergy(energyToRemove);}
    /**
     * Reported as unbounded whether or not there is an inner container.
     */
    @Override public long getEnergyCanBeInserted(){return Long.MAX_VALUE;}
    @Override public long getEnergyStored(){return inner == null ? 0 : inner.getEnergyStored();}
    @Override public long getEnergyCapacity(){return inner == null ? 0 : inner.getEnergyCapacity();}
    @Override public long getOutputAmperage(){return inner == null ? 0 : inner.getOutputAmperage();}
    @Override public long getOutputVoltage(){return inner == null ? 0 : inner.getOutputVoltage();}
    @Override public long getInputAmperage(){return inner == null ? 0 : inner.getInputAmperage();}
    @Override public long getInputVoltage(){return inner == null ? 0 : inner.getInputVoltage();}
    @Override public long getInputPerSec(){return inner == null ? 0 : inner.getInputPerSec();}
    @Override public long getOutputPerSec(){return inner == null ? 0 : inner.getOutputPerSec();}
    /**
     * With no inner container the wrapper is always hidden.
     */
    @Override public boolean isOneProbeHidden(){return inner == null || inner.isOneProbeHidden();}
}
