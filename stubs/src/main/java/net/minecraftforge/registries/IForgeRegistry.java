// Stand-in for Forge.
package net.minecraftforge.registries;
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V>{
    void register(V value);
    V getValue(net.minecraft.util.ResourceLocation key);
}
