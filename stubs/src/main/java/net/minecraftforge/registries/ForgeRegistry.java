// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.util.ResourceLocation;
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>{
    final List<V> byId=new ArrayList<>();
    final Map<ResourceLocation,V> byName=new HashMap<>();
    public void register(V v){
        if(byName.putIfAbsent(v.getRegistryName(),v)!=null) throw new IllegalArgumentException("Duplicate "+v.getRegistryName());
        byId.add(v);
    }
    public V getValue(ResourceLocation key){return byName.get(key);}
    public int getID(V v){return byId.indexOf(v);}
    public V getValue(int id){return id>=0&&id<byId.size()?byId.get(id):null;}
    public Iterator<V> iterator(){return byId.iterator();}
}
