// Stand-in for Forge.
package net.minecraftforge.fluids.capability;
import net.minecraftforge.fluids.*;
public interface IFluidHandler{IFluidTankProperties[] getTankProperties();int fill(FluidStack r,boolean d);FluidStack drain(FluidStack r,boolean d);FluidStack drain(int m,boolean d);}
