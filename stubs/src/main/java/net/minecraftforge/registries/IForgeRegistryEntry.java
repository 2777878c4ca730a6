// Stand-in for Forge.
package net.minecraftforge.registries;
import net.minecraft.util.*;
public interface IForgeRegistryEntry<V>{
    V setRegistryName(ResourceLocation n);
    ResourceLocation getRegistryName();
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>{
        ResourceLocation name;
        public T setRegistryName(String m,String n){return setRegistryName(new ResourceLocation(m,n));}
        /**
         * Replaces any earlier name; Forge throws if already set.
         */
        public T setRegistryName(ResourceLocation n){name=n;return (T)this;}
        public ResourceLocation getRegistryName(){return name;}
    }
}
