// Stand-in for Forge.
package net.minecraftforge.client.model;
public class ModelLoaderRegistry{
    public static java.util.List<ICustomModelLoader> LOADERS=new java.util.ArrayList<>();
    public static void registerLoader(ICustomModelLoader l){LOADERS.add(l);}
    /**
     * With no accepting loader this bakes an empty model, while Forge falls back to its vanilla
     * JSON loader.
     */
    public static IModel getModel(net.minecraft.util.ResourceLocation r) throws Exception{for(var l:LOADERS) if(l.accepts(r)) return l.loadModel(r);return (s,f,g)->new net.minecraft.client.renderer.block.model.IBakedModel(){};}
}
