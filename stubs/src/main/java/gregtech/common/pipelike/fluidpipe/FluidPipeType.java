// GT stand-in
package gregtech.common.pipelike.fluidpipe;
import gregtech.api.unification.material.properties.FluidPipeProperties;
import gregtech.api.unification.ore.OrePrefix;
public enum FluidPipeType implements gregtech.api.pipenet.block.material.IMaterialPipeType<FluidPipeProperties>{
    TINY(.25f),SMALL(.375f),NORMAL(.5f),LARGE(.75f),HUGE(.875f),QUADRUPLE(.95f),NONUPLE(.95f);
    final float t;
    FluidPipeType(float t){this.t=t;}
    public float getThickness(){return t;}
    public OrePrefix getOrePrefix(){return new OrePrefix("pipe",name(),"Fluid");}
}
