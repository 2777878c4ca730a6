// Stand-in for Minecraft.
package net.minecraft.creativetab;
import net.minecraft.item.*;
public abstract class CreativeTabs{
    public final String label;
    public CreativeTabs(String l){label=l;}
    public abstract ItemStack func_78016_d();
}
