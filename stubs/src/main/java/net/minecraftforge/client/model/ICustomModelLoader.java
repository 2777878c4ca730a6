// Stand-in for Forge.
package net.minecraftforge.client.model;
import net.minecraft.util.ResourceLocation;
public interface ICustomModelLoader extends net.minecraft.client.resources.IResourceManagerReloadListener{
    boolean accepts(ResourceLocation loc);
    IModel loadModel(ResourceLocation loc) throws Exception;
}
