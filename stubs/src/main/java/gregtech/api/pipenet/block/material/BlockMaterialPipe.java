// GT stand-in
package gregtech.api.pipenet.block.material;
import gregtech.api.unification.material.*;
import gregtech.api.unification.material.registry.*;
import java.util.*;
import net.minecraft.item.*;
public abstract class BlockMaterialPipe<P extends Enum<P>&IMaterialPipeType<N>,N,W> extends net.minecraft.block.Block{
    P t;
    MaterialRegistry r;
    Map<Material,N> m=new LinkedHashMap<>();
    public BlockMaterialPipe(P a,MaterialRegistry b){t=a;r=b;}
    public void addPipeMaterial(Material a,N p){m.put(a,p);}
    public MaterialRegistry getMaterialRegistry(){return r;}
    public P getItemPipeType(ItemStack s){return t;}
    public N createItemProperties(ItemStack s){for(var e:m.entrySet())if(r.func_148757_b(e.getKey())==s.func_77973_b().getDamage(s))return e.getValue();return m.values().iterator().next();}
    public Collection<Material> getEnabledMaterials(){return Collections.unmodifiableSet(m.keySet());}
}
