// Stand-in for Forge.
package net.minecraftforge.client.model;
import java.util.*;
import net.minecraft.util.ResourceLocation;
public class ModelLoaderRegistry{
    public static final List<ICustomModelLoader> LOADERS=new ArrayList<>();
    public static void registerLoader(ICustomModelLoader l){LOADERS.add(l);}
    public static IModel getModel(ResourceLocation loc) throws Exception{
        for(var l:LOADERS) if(l.accepts(loc)) return l.loadModel(loc);
        return (s,f,g)->new net.minecraft.client.renderer.block.model.IBakedModel(){};
    }
}
