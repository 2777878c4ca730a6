// Stand-in for Minecraft.
package net.minecraft.inventory;
import net.minecraft.item.*;
public interface IContainerListener{void func_71110_a(Container c,net.minecraft.util.NonNullList<ItemStack> l);void func_71111_a(Container c,int i,ItemStack s);}
