// GT stand-in
package gregtech.common.pipelike.fluidpipe;
public class ItemBlockFluidPipe extends gregtech.api.pipenet.block.material.ItemBlockMaterialPipe<FluidPipeType,gregtech.api.unification.material.properties.FluidPipeProperties>{public ItemBlockFluidPipe(BlockFluidPipe b){super(b);}}
