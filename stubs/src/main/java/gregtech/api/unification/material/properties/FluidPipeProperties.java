// GT stand-in
package gregtech.api.unification.material.properties;
import gregtech.api.fluids.*;
import gregtech.api.fluids.attribute.*;
public record FluidPipeProperties(int getMaxFluidTemperature,int getThroughput,boolean isGasProof,boolean isCryoProof,boolean plasma,FluidAttribute... ok){
    public boolean canContain(FluidState s){return s==FluidState.LIQUID||s==FluidState.GAS&&isGasProof||s==FluidState.PLASMA&&plasma;}
    public boolean canContain(FluidAttribute a){return java.util.List.of(ok).contains(a);}
}
