// GT stand-in
package gregtech.common.pipelike.cable;
import gregtech.api.unification.material.properties.WireProperties;
import gregtech.api.unification.ore.OrePrefix;
public enum Insulation implements gregtech.api.pipenet.block.material.IMaterialPipeType<WireProperties>{
    WIRE_SINGLE(.125f),WIRE_DOUBLE(.25f),WIRE_QUADRUPLE(.375f),WIRE_OCTAL(.5f),WIRE_HEX(.75f),
    CABLE_SINGLE(.25f),CABLE_DOUBLE(.375f),CABLE_QUADRUPLE(.5f),CABLE_OCTAL(.75f),CABLE_HEX(1);
    final float t;
    Insulation(float t){this.t=t;}
    public float getThickness(){return t;}
    public boolean isCable(){return ordinal()>4;}
    public OrePrefix getOrePrefix(){return new OrePrefix(isCable()?"cableGt":"wireGt",name().substring(name().indexOf('_')+1),"");}
}
