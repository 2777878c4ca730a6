// GT stand-in
package gregtech.api.capability;
import net.minecraft.util.*;
public interface IEnergyContainer{
    long acceptEnergyFromNetwork(EnumFacing f,long v,long a);
    boolean inputsEnergy(EnumFacing f);
    boolean outputsEnergy(EnumFacing f);
    long changeEnergy(long d);
    default long addEnergy(long e){return changeEnergy(e);}
    default long removeEnergy(long e){return changeEnergy(-e);}
    default long getEnergyCanBeInserted(){return getEnergyCapacity()-getEnergyStored();}
    long getEnergyStored();
    long getEnergyCapacity();
    default long getOutputAmperage(){return 0;}
    default long getOutputVoltage(){return 0;}
    long getInputAmperage();
    long getInputVoltage();
    default long getInputPerSec(){return 0;}
    default long getOutputPerSec(){return 0;}
    default boolean isOneProbeHidden(){return false;}
}
