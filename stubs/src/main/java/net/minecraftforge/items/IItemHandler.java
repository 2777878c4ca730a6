// Stand-in for Forge.
package net.minecraftforge.items;
import net.minecraft.item.*;
public interface IItemHandler{int getSlots();ItemStack getStackInSlot(int i);ItemStack insertItem(int i,ItemStack s,boolean m);ItemStack extractItem(int i,int a,boolean m);}
