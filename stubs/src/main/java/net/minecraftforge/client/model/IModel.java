// Stand-in for Forge.
package net.minecraftforge.client.model;
import net.minecraft.util.*;
public interface IModel{
    net.minecraft.client.renderer.block.model.IBakedModel bake(net.minecraftforge.common.model.IModelState s,net.minecraft.client.renderer.vertex.VertexFormat f,java.util.function.Function<ResourceLocation,net.minecraft.client.renderer.texture.TextureAtlasSprite> g);
    default java.util.Collection<ResourceLocation> getTextures(){return java.util.Collections.emptyList();}
}
