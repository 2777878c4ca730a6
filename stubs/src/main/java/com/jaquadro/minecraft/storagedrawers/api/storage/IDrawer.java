// Storage Drawers stand-in
package com.jaquadro.minecraft.storagedrawers.api.storage;
import net.minecraft.item.*;
public interface IDrawer{
    int getStoredItemCount();
    ItemStack getStoredItemPrototype();
    boolean canItemBeExtracted(ItemStack s);
    boolean canItemBeStored(ItemStack s);
    boolean isEmpty();
    int getAcceptingMaxCapacity(ItemStack s);
    int getAcceptingRemainingCapacity();
    IDrawer setStoredItem(ItemStack s);
    int adjustStoredItemCount(int n);
}
