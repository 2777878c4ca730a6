// Stand-in for Forge.
package net.minecraftforge.oredict;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
public class ShapelessOreRecipe extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<IRecipe> implements IRecipe{
    public ItemStack output;
    public java.util.List<ItemStack> input;
    public ShapelessOreRecipe(ItemStack o,java.util.List<ItemStack> i){output=o;input=i;}
}
