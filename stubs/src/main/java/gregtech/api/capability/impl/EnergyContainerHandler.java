// GT stand-in
package gregtech.api.capability.impl;
import gregtech.api.capability.*;
import gregtech.api.metatileentity.*;
import net.minecraft.util.*;
public class EnergyContainerHandler extends MTETrait implements IEnergyContainer{
    long c,iv,ia,ov,oa;
    EnumFacing out;
    long s;
    public EnergyContainerHandler(MetaTileEntity m,long a,long b,long d,long e,long g,EnumFacing f){super(m);c=a;iv=b;ia=d;ov=e;oa=g;out=f;}
    public void update(){
        if(out==null||ov<=0||s<ov)return;
        var m=getMetaTileEntity();var o=out.func_176734_d();var c=neighbourContainer(m.getWorld().func_175625_s(m.getPos().func_177972_a(out)),o);
        if(c!=null&&c.inputsEnergy(o))s-=c.acceptEnergyFromNetwork(o,ov,Math.min(oa,s/ov))*ov;
    }
    protected IEnergyContainer neighbourContainer(net.minecraft.tileentity.TileEntity t,EnumFacing o){return t==null?null:t.getCapability(GregtechCapabilities.CAPABILITY_ENERGY_CONTAINER,o);}
    /**
     * Voltage is not checked against input voltage here, and amps are not capped per tick;
     * GregTech's handler explodes the machine on overvoltage.
     */
    public long acceptEnergyFromNetwork(EnumFacing f,long v,long a){a=v>0?Math.min(a,(c-s)/v):0;s+=a*v;return a;}
    public boolean inputsEnergy(EnumFacing f){return iv>0&&f!=out;}
    public boolean outputsEnergy(EnumFacing f){return ov>0&&f==out;}
    public long changeEnergy(long d){d=Math.max(-s,Math.min(c-s,d));s+=d;return d;}
    public long getEnergyStored(){return s;}
    public long getEnergyCapacity(){return c;}
    public long getInputAmperage(){return ia;}
    public long getInputVoltage(){return iv;}
}
