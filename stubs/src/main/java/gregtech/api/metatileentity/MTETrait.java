// GT stand-in
package gregtech.api.metatileentity;
public abstract class MTETrait{
    final MetaTileEntity m;
    public MTETrait(MetaTileEntity m){this.m=m;}
    public MetaTileEntity getMetaTileEntity(){return m;}
}
