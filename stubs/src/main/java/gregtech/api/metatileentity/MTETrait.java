// GT stand-in
package gregtech.api.metatileentity;
public abstract class MTETrait{MetaTileEntity m;public MTETrait(MetaTileEntity e){m=e;}public MetaTileEntity getMetaTileEntity(){return m;}}
