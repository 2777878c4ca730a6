// GT stand-in
package gregtech.common.pipelike.fluidpipe;
public class BlockFluidPipe extends gregtech.api.pipenet.block.material.BlockMaterialPipe<FluidPipeType,gregtech.api.unification.material.properties.FluidPipeProperties,Void>{
    public BlockFluidPipe(FluidPipeType t,gregtech.api.unification.material.registry.MaterialRegistry r){super(t,r);}
}
