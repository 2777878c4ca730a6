// Stand-in for Forge.
package net.minecraftforge.fluids.capability;
public interface IFluidHandlerItem extends IFluidHandler{net.minecraft.item.ItemStack getContainer();}
