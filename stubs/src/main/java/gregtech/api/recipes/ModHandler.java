// GT stand-in
package gregtech.api.recipes;
public class ModHandler{public static boolean isMaterialWood(gregtech.api.unification.material.Material m){return m!=null&&m.wood();}}
