// Stand-in for Forge.
package net.minecraftforge.energy;
public class EnergyStorage implements IEnergyStorage{
    protected int energy,capacity,maxReceive,maxExtract;
    public EnergyStorage(int c,int r,int x,int e){capacity=c;maxReceive=r;maxExtract=x;energy=e;}
    public int receiveEnergy(int max,boolean sim){
        int n=Math.max(0,Math.min(capacity-energy,Math.min(maxReceive,max)));
        if(!sim) energy+=n;
        return n;
    }
    public int extractEnergy(int max,boolean sim){
        int n=Math.max(0,Math.min(energy,Math.min(maxExtract,max)));
        if(!sim) energy-=n;
        return n;
    }
    public int getEnergyStored(){return energy;}
}
