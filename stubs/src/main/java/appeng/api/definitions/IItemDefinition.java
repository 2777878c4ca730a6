// AE2 stand-in
package appeng.api.definitions;
public interface IItemDefinition{java.util.Optional<net.minecraft.item.ItemStack> maybeStack(int n);}
