// Stand-in for Forge.
package net.minecraftforge.fluids;
import net.minecraft.nbt.*;
public class FluidStack{
    Fluid fluid;
    public int amount;
    public NBTTagCompound tag;
    public FluidStack(Fluid f,int a){fluid=f;amount=a;}
    public Fluid getFluid(){return fluid;}
    public FluidStack copy(){var s=new FluidStack(fluid,amount);if(tag!=null) s.tag=tag.func_74737_b();return s;}
    /**
     * No equals override exists, so stacks compare by identity, unlike Forge, where equal fluid
     * and tag suffice.
     */
    public boolean isFluidEqual(FluidStack o){return o!=null&&fluid==o.fluid&&java.util.Objects.equals(tag,o.tag);}
    public NBTTagCompound writeToNBT(NBTTagCompound t){t.func_74778_a("FluidName",fluid.getName());t.func_74768_a("Amount",amount);if(tag!=null) t.func_74782_a("Tag",tag);return t;}
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound t){
        var f=t==null?null:FluidRegistry.getFluid(t.func_74779_i("FluidName"));
        if(f==null) return null;
        var s=new FluidStack(f,t.func_74762_e("Amount"));
        if(t.func_74764_b("Tag")) s.tag=t.func_74775_l("Tag");
        return s;
    }
}
