// GT stand-in
package gregtech.api.fluids.attribute;
public final class FluidAttribute{}
