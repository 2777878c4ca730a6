// Stand-in for Forge.
package net.minecraftforge.oredict;
import net.minecraft.item.*;
public class ShapedOreRecipe extends ShapelessOreRecipe{public int width,height;public ShapedOreRecipe(ItemStack o,int w,int h,java.util.List<ItemStack> i){super(o,i);width=w;height=h;}}
