// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.util.*;
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>{
    List<V> byId=new ArrayList<>();
    Map<ResourceLocation,V> byName=new HashMap<>();
    public void register(V v){if(byName.putIfAbsent(v.getRegistryName(),v)!=null) throw new IllegalArgumentException("Duplicate "+v.getRegistryName());byId.add(v);}
    public V getValue(ResourceLocation k){return byName.get(k);}
    /**
     * IDs here are 0-based insertion order, not Forge's assigned IDs.
     */
    public int getID(V v){return byId.indexOf(v);}
    public Iterator<V> iterator(){return byId.iterator();}
}
