// Stand-in for Minecraft.
package net.minecraft.creativetab;
/**
 * Ignores the label and registers the tab nowhere.
 */
public abstract class CreativeTabs{public CreativeTabs(String l){}public abstract net.minecraft.item.ItemStack func_78016_d();}
