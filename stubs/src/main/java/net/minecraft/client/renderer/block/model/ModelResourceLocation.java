// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;
public class ModelResourceLocation extends net.minecraft.util.ResourceLocation{
    public ModelResourceLocation(net.minecraft.util.ResourceLocation l,String v){super(l.toString());}
}
