// Stand-in for Forge.
package net.minecraftforge.fluids.capability;
import net.minecraftforge.common.capabilities.*;
/**
 * Created here; Forge injects these at startup.
 */
public class CapabilityFluidHandler{public static Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY=new Capability<>();public static Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM_CAPABILITY=new Capability<>();}
