// Stand-in for Minecraft.
package net.minecraft.client.renderer.tileentity;
public class TileEntityItemStackRenderer{public void func_192838_a(net.minecraft.item.ItemStack s,float t){}}
