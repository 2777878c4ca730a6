// Stand-in for Forge.
package net.minecraftforge.registries;
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V>{void register(V v);V getValue(net.minecraft.util.ResourceLocation k);}
