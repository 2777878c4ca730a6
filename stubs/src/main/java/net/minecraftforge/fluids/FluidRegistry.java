// Stand-in for Forge.
package net.minecraftforge.fluids;
public abstract class FluidRegistry{
    static java.util.Map<String,Fluid> FLUIDS=new java.util.HashMap<>();
    /**
     * Only water is registered at start, while Forge also registers lava.
     */
    public static Fluid WATER=new Fluid("water");
    static{registerFluid(WATER);}
    public static boolean registerFluid(Fluid f){return FLUIDS.putIfAbsent(f.getName(),f)==null;}
    public static Fluid getFluid(String n){return FLUIDS.get(n);}
}
