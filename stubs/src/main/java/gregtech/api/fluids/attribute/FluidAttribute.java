// GT stand-in
package gregtech.api.fluids.attribute;
public class FluidAttribute{}
