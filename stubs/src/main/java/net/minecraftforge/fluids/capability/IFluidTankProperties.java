// Stand-in for Forge.
package net.minecraftforge.fluids.capability;
import net.minecraftforge.fluids.*;
public interface IFluidTankProperties{FluidStack getContents();int getCapacity();boolean canFill();boolean canDrain();boolean canFillFluidType(FluidStack s);boolean canDrainFluidType(FluidStack s);}
