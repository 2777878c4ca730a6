// GT stand-in
package gregtech.api.unification.material.registry;
import gregtech.api.unification.material.*;
public class MaterialRegistry extends net.minecraft.util.registry.RegistryNamespaced<String,Material>{int n;public void add(Material m){func_177775_a(n++,m.getRegistryName(),m);}}
