// GT stand-in
package gregtech.common.pipelike.fluidpipe;
import gregtech.api.unification.ore.*;
public enum FluidPipeType implements gregtech.api.pipenet.block.material.IMaterialPipeType<gregtech.api.unification.material.properties.FluidPipeProperties>{
    TINY,SMALL,NORMAL,LARGE,HUGE,QUADRUPLE,NONUPLE;
    public float getThickness(){return new float[]{.25f,.375f,.5f,.75f,.875f,.95f,.95f}[ordinal()];}
    public OrePrefix getOrePrefix(){return new OrePrefix("pipe",name(),"Fluid");}
}
