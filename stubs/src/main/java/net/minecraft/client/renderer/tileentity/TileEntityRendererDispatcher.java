// Stand-in for Minecraft.
package net.minecraft.client.renderer.tileentity;
import net.minecraft.client.renderer.texture.*;
public class TileEntityRendererDispatcher{public static TileEntityRendererDispatcher field_147556_a=new TileEntityRendererDispatcher();public TextureManager field_147553_e=new TextureManager();}
