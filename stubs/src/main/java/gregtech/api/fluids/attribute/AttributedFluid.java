// GT stand-in
package gregtech.api.fluids.attribute;
public interface AttributedFluid{gregtech.api.fluids.FluidState getState();java.util.Collection<FluidAttribute> getAttributes();}
