// GT stand-in
package gregtech.api.unification.material.properties;
public record ItemPipeProperties(float getTransferRate){}
