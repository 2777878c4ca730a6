// Stand-in for Forge.
package net.minecraftforge.items;
import net.minecraftforge.common.capabilities.*;
/**
 * Created here; Forge injects it.
 */
public class CapabilityItemHandler{public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY=new Capability<>();}
