// AE2 stand-in
package appeng.core.api.definitions;
import appeng.api.util.*;
import net.minecraft.item.*;
public class ApiParts{
    public static Item[] ITEMS={new Item(),new Item(),new Item(),new Item(),new Item(),new Item()};
    /**
     * Each cable kind has its own plain Item here, while AE2's parts all share one item.
     */
    AEColoredItemDefinition c(int i){return (c,n)->new ItemStack(ITEMS[i],n,c.ordinal());}
    public appeng.api.definitions.IItemDefinition quartzFiber(){return n->java.util.Optional.of(new ItemStack(ITEMS[0],n,0));}
    public AEColoredItemDefinition cableGlass(){return c(1);}
    public AEColoredItemDefinition cableCovered(){return c(2);}
    public AEColoredItemDefinition cableSmart(){return c(3);}
    public AEColoredItemDefinition cableDenseCovered(){return c(4);}
    public AEColoredItemDefinition cableDenseSmart(){return c(5);}
}
