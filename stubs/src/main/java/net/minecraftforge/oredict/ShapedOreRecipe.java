// Stand-in for Forge.
package net.minecraftforge.oredict;
public class ShapedOreRecipe extends ShapelessOreRecipe{
    public final int width,height;
    public ShapedOreRecipe(net.minecraft.item.ItemStack o,int w,int h,java.util.List<net.minecraft.item.ItemStack> i){super(o,i);width=w;height=h;}
}
