// Stand-in for Forge.
package net.minecraftforge.energy;
public class EnergyStorage implements IEnergyStorage{
    protected int energy,capacity,maxReceive,maxExtract;
    /**
     * Starting energy is not clamped to 0..capacity here, unlike Forge.
     */
    public EnergyStorage(int c,int r,int x,int e){capacity=c;maxReceive=r;maxExtract=x;energy=e;}
    public int receiveEnergy(int m,boolean s){int n=Math.max(0,Math.min(capacity-energy,Math.min(maxReceive,m)));if(!s) energy+=n;return n;}
    public int extractEnergy(int m,boolean s){int n=Math.max(0,Math.min(energy,Math.min(maxExtract,m)));if(!s) energy-=n;return n;}
    public int getEnergyStored(){return energy;}
}
