/*
 * Supplies the model for BuiltInPipeItem by baking the vanilla item/shulker_box model and wrapping
 * the result, while requesting the native built-in textures so they are placed in the atlas. The
 * wrapper's handlePerspective stores each requested transform type in the static ITEM_CTX before
 * delegating, and ItemRenderer reads that value to choose between GUI and other rendering.
 * ITEM_CTX therefore always holds the type from the most recent handlePerspective call on any
 * wrapper.
 */
package cyb0124.curvy_pipes.client;

import cyb0124.curvy_pipes.common.BuiltInPipeItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.vecmath.Matrix4f;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.BakedModelWrapper;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.model.IModelState;

import org.apache.commons.lang3.tuple.Pair;

public class CustomModel implements ICustomModelLoader{
    private final static ResourceLocation BASE = new ResourceLocation("item/shulker_box");
    /**
     * This field is static and shared by every Wrapper, and it is null until the first
     * handlePerspective call.
     */
    static ItemCameraTransforms.TransformType ITEM_CTX;

    public static class Wrapper extends BakedModelWrapper<IBakedModel>{
        public Wrapper(IBakedModel base){
            super(base);
        }

        public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType itemCtx){
            ITEM_CTX = itemCtx;
            return super.handlePerspective(itemCtx);
        }
    }

    /**
     * Nothing is cached, so a resource reload needs no action here.
     */
    public void func_110549_a(IResourceManager mgr){}

    /**
     * Claims only the exact registry name of BuiltInPipeItem.
     */
    public boolean accepts(ResourceLocation loc){ return BuiltInPipeItem.INST.getRegistryName().equals(loc); }

    /**
     * Baking is handed to the shulker box model loaded through ModelLoaderRegistry, reusing its
     * state, format and sprite getter, and the baked result is wrapped.
     */
    public IModel loadModel(ResourceLocation loc) throws Exception{
        IModel base = ModelLoaderRegistry.getModel(BASE);
        return new IModel(){
            public IBakedModel bake(IModelState state, VertexFormat format,
                Function<ResourceLocation, TextureAtlasSprite> map){
                return new Wrapper(base.bake(state, format, map));
            }

            public Collection<ResourceLocation> getTextures(){
                // The names are collected into a set, so a duplicate in builtInTextures is
                // requested only once.
                return Arrays.stream(ClientHandler.builtInTextures()).map(ResourceLocation::new).collect(Collectors.toSet());
            }
        };
    }
}
