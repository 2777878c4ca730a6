// Stand-in for Minecraft.
package net.minecraft.client.renderer;
/**
 * Draws nothing and always returns 0.
 */
public class RenderGlobal{public RenderGlobal(net.minecraft.client.Minecraft m){}public int func_174977_a(net.minecraft.util.BlockRenderLayer l,double t,int p,net.minecraft.entity.Entity e){return 0;}}
