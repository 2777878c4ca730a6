// Stand-in for Forge.
package net.minecraftforge.fluids;
public class Fluid{
    protected String fluidName;
    protected int temperature=300;
    protected boolean isGaseous;
    /**
     * The name is kept as given, while Forge lower-cases it.
     */
    public Fluid(String n){fluidName=n;}
    public String getName(){return fluidName;}
    public Fluid setTemperature(int t){temperature=t;return this;}
    public Fluid setGaseous(boolean g){isGaseous=g;return this;}
    public int getTemperature(FluidStack s){return temperature;}
    public boolean isGaseous(FluidStack s){return isGaseous;}
}
