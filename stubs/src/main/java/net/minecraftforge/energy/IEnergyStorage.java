// Stand-in for Forge.
package net.minecraftforge.energy;
/**
 * Lacks getMaxEnergyStored, canExtract and canReceive, which Forge's interface declares.
 */
public interface IEnergyStorage{int receiveEnergy(int m,boolean s);int extractEnergy(int m,boolean s);int getEnergyStored();}
