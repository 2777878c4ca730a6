// GT stand-in
package gregtech.api.metatileentity;
import gregtech.api.capability.*;
public class MetaTileEntityHolder extends net.minecraft.tileentity.TileEntity{
    public IEnergyContainer energy;
    public <T> T getCapability(net.minecraftforge.common.capabilities.Capability<T> c,net.minecraft.util.EnumFacing f){return c==GregtechCapabilities.CAPABILITY_ENERGY_CONTAINER?(T)energy:null;}
}
