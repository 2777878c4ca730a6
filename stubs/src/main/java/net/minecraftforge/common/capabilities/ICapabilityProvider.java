// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import net.minecraft.util.*;
public interface ICapabilityProvider{default boolean hasCapability(Capability<?> c,EnumFacing f){return getCapability(c,f)!=null;}<T> T getCapability(Capability<T> c,EnumFacing f);}
