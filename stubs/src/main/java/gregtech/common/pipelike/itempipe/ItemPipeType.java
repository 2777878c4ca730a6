// GT stand-in
package gregtech.common.pipelike.itempipe;
import gregtech.api.unification.ore.*;
public enum ItemPipeType implements gregtech.api.pipenet.block.material.IMaterialPipeType<gregtech.api.unification.material.properties.ItemPipeProperties>{
    SMALL,NORMAL,LARGE,HUGE,RESTRICTIVE_SMALL,RESTRICTIVE_NORMAL,RESTRICTIVE_LARGE,RESTRICTIVE_HUGE;
    public float getThickness(){return new float[]{.375f,.5f,.75f,.875f}[ordinal()%4];}
    public OrePrefix getOrePrefix(){return ordinal()<4?new OrePrefix("pipe",name(),"Item"):new OrePrefix("pipe",name().substring(12),"Restrictive");}
}
