// GT stand-in
package gregtech.common.pipelike.cable;
public class BlockCable extends gregtech.api.pipenet.block.material.BlockMaterialPipe<Insulation,gregtech.api.unification.material.properties.WireProperties,Void>{
    public BlockCable(Insulation t,gregtech.api.unification.material.registry.MaterialRegistry r){super(t,r);}
}
