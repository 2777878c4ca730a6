// GT stand-in
package gregtech.api.unification.material;
public record Material(String getRegistryName,int getMaterialRGB,boolean wood){}
