// Stand-in for Forge.
package net.minecraftforge.client.model;
import java.util.*;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
public interface IModel{
    IBakedModel bake(net.minecraftforge.common.model.IModelState s,VertexFormat f,java.util.function.Function<ResourceLocation,TextureAtlasSprite> g);
    default Collection<ResourceLocation> getTextures(){return Collections.emptyList();}
}
