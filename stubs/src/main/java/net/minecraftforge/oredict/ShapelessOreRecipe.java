// Stand-in for Forge.
package net.minecraftforge.oredict;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
public class ShapelessOreRecipe extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<IRecipe> implements IRecipe{
    public final ItemStack output;
    public final List<ItemStack> input;
    public ShapelessOreRecipe(ItemStack o,List<ItemStack> i){output=o;input=i;}
}
