// GT stand-in
package gregtech.common.pipelike.itempipe;
import gregtech.api.unification.material.properties.ItemPipeProperties;
import gregtech.api.unification.ore.OrePrefix;
public enum ItemPipeType implements gregtech.api.pipenet.block.material.IMaterialPipeType<ItemPipeProperties>{
    SMALL(.375f),NORMAL(.5f),LARGE(.75f),HUGE(.875f),RESTRICTIVE_SMALL(.375f),RESTRICTIVE_NORMAL(.5f),RESTRICTIVE_LARGE(.75f),RESTRICTIVE_HUGE(.875f);
    final float t;
    ItemPipeType(float t){this.t=t;}
    public float getThickness(){return t;}
    public OrePrefix getOrePrefix(){return ordinal()<4?new OrePrefix("pipe",name(),"Item"):new OrePrefix("pipe",name().substring(12),"Restrictive");}
}
