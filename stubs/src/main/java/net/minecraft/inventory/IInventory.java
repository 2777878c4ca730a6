// Stand-in for Minecraft.
package net.minecraft.inventory;
import net.minecraft.item.*;
public interface IInventory{ItemStack func_70301_a(int i);void func_70299_a(int i,ItemStack s);default int func_70297_j_(){return 64;}default void func_70296_d(){}net.minecraft.util.text.ITextComponent func_145748_c_();}
