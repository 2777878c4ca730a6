// Stand-in for Forge.
package net.minecraftforge.client.model;
import net.minecraft.util.*;
public interface ICustomModelLoader extends net.minecraft.client.resources.IResourceManagerReloadListener{boolean accepts(ResourceLocation l);IModel loadModel(ResourceLocation l) throws Exception;}
