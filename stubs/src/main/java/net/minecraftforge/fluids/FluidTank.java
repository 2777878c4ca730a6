// Stand-in for Forge.
package net.minecraftforge.fluids;
import net.minecraftforge.fluids.capability.*;
public class FluidTank implements IFluidHandler,IFluidTankProperties{
    protected FluidStack fluid;
    protected int capacity;
    public FluidTank(int c){capacity=c;}
    public IFluidTankProperties[] getTankProperties(){return new IFluidTankProperties[]{this};}
    public FluidStack getContents(){return fluid==null?null:fluid.copy();}
    public int getCapacity(){return capacity;}
    public boolean canFill(){return true;}
    public boolean canDrain(){return true;}
    public boolean canFillFluidType(FluidStack s){return true;}
    public boolean canDrainFluidType(FluidStack s){return true;}
    /**
     * Filling and draining fire no fluid events and no contents-changed callback, unlike Forge's
     * tank.
     */
    public int fill(FluidStack r,boolean d){if(r==null||fluid!=null&&!fluid.isFluidEqual(r)) return 0;int n=Math.min(capacity-(fluid==null?0:fluid.amount),r.amount);if(d&&n>0){if(fluid==null){fluid=r.copy();fluid.amount=0;}fluid.amount+=n;}return Math.max(n,0);}
    public FluidStack drain(FluidStack r,boolean d){return fluid==null||!fluid.isFluidEqual(r)?null:drain(r.amount,d);}
    public FluidStack drain(int m,boolean d){if(fluid==null||m<=0) return null;var o=fluid.copy();o.amount=Math.min(m,fluid.amount);if(d&&(fluid.amount-=o.amount)<=0) fluid=null;return o;}
}
