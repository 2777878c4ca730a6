// Stand-in for Forge.
package net.minecraftforge.client.model;
import net.minecraft.client.renderer.block.model.*;
public abstract class BakedModelWrapper<T extends IBakedModel> implements IBakedModel{
    protected final T originalModel;
    public BakedModelWrapper(T m){originalModel=m;}
    public org.apache.commons.lang3.tuple.Pair<? extends IBakedModel,javax.vecmath.Matrix4f> handlePerspective(ItemCameraTransforms.TransformType t){
        return org.apache.commons.lang3.tuple.Pair.of(this,null);
    }
}
