// Stand-in for Forge.
package net.minecraftforge.event;
import net.minecraftforge.registries.*;
public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends net.minecraftforge.fml.common.eventhandler.GenericEvent<T>{
    RegistryEvent(Class<T> t){super(t);}
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T>{IForgeRegistry<T> registry;public Register(Class<T> t,IForgeRegistry<T> r){super(t);registry=r;}public IForgeRegistry<T> getRegistry(){return registry;}}
}
