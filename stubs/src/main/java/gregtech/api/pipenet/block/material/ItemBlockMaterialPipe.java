// GT stand-in
package gregtech.api.pipenet.block.material;
public class ItemBlockMaterialPipe<P extends Enum<P>&IMaterialPipeType<N>,N> extends net.minecraft.item.ItemBlock{public ItemBlockMaterialPipe(BlockMaterialPipe<P,N,?> b){super(b);}}
