// Stand-in for Forge.
package net.minecraftforge.client.model;
import net.minecraft.client.renderer.block.model.*;
import org.apache.commons.lang3.tuple.*;
public abstract class BakedModelWrapper<T extends IBakedModel> implements IBakedModel{
    protected T originalModel;
    public BakedModelWrapper(T m){originalModel=m;}
    /**
     * Returns this with no matrix instead of delegating to the wrapped model as Forge does.
     */
    public Pair<? extends IBakedModel,javax.vecmath.Matrix4f> handlePerspective(ItemCameraTransforms.TransformType t){return Pair.of(this,null);}
}
