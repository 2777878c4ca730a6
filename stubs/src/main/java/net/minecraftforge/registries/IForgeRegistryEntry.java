// Stand-in for Forge.
package net.minecraftforge.registries;
import net.minecraft.util.ResourceLocation;
public interface IForgeRegistryEntry<V>{
    V setRegistryName(ResourceLocation name);
    ResourceLocation getRegistryName();
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>{
        ResourceLocation name;
        public final T setRegistryName(String modID,String n){return setRegistryName(new ResourceLocation(modID,n));}
        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation n){name=n;return (T)this;}
        public final ResourceLocation getRegistryName(){return name;}
    }
}
