// GT stand-in
package gregtech.common.pipelike.cable;
public class ItemBlockCable extends gregtech.api.pipenet.block.material.ItemBlockMaterialPipe<Insulation,gregtech.api.unification.material.properties.WireProperties>{public ItemBlockCable(BlockCable b){super(b);}}
