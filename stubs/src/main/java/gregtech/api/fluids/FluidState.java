// GT stand-in
package gregtech.api.fluids;
public enum FluidState{LIQUID,GAS,PLASMA}
