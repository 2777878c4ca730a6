// Storage Drawers stand-in
package com.jaquadro.minecraft.storagedrawers.api.storage;
public interface IDrawerGroup{int[] getAccessibleDrawerSlots();IDrawer getDrawer(int i);}
