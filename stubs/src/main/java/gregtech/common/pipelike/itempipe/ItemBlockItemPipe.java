// GT stand-in
package gregtech.common.pipelike.itempipe;
public class ItemBlockItemPipe extends gregtech.api.pipenet.block.material.ItemBlockMaterialPipe<ItemPipeType,gregtech.api.unification.material.properties.ItemPipeProperties>{public ItemBlockItemPipe(BlockItemPipe b){super(b);}}
