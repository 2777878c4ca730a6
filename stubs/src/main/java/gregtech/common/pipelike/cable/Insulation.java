// GT stand-in
package gregtech.common.pipelike.cable;
import gregtech.api.unification.ore.*;
public enum Insulation implements gregtech.api.pipenet.block.material.IMaterialPipeType<gregtech.api.unification.material.properties.WireProperties>{
    WIRE_SINGLE,WIRE_DOUBLE,WIRE_QUADRUPLE,WIRE_OCTAL,WIRE_HEX,CABLE_SINGLE,CABLE_DOUBLE,CABLE_QUADRUPLE,CABLE_OCTAL,CABLE_HEX;
    public float getThickness(){return new float[]{.125f,.25f,.375f,.5f,.75f,.25f,.375f,.5f,.75f,1}[ordinal()];}
    public boolean isCable(){return ordinal()>4;}
    public OrePrefix getOrePrefix(){return new OrePrefix(isCable()?"cableGt":"wireGt",name().substring(name().indexOf('_')+1),"");}
}
