// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import net.minecraft.util.*;
public interface ICapabilityProvider{<T> T getCapability(Capability<T> c,EnumFacing f);}
