// GT stand-in
package gregtech.api.unification.material.properties;
public record WireProperties(int getVoltage,int getAmperage,int getLossPerBlock){}
