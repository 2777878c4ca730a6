// GT stand-in
package gregtech.common.pipelike.itempipe;
public class BlockItemPipe extends gregtech.api.pipenet.block.material.BlockMaterialPipe<ItemPipeType,gregtech.api.unification.material.properties.ItemPipeProperties,Void>{
    public BlockItemPipe(ItemPipeType t,gregtech.api.unification.material.registry.MaterialRegistry r){super(t,r);}
}
