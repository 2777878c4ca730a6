// Stand-in for Minecraft.
package net.minecraft.client.renderer.tileentity;
public class TileEntityRendererDispatcher{
    public static TileEntityRendererDispatcher field_147556_a=new TileEntityRendererDispatcher();
    public net.minecraft.client.renderer.texture.TextureManager field_147553_e=new net.minecraft.client.renderer.texture.TextureManager();
}
