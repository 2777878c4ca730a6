// GT stand-in
package gregtech.common.metatileentities.converter;
import gregtech.api.capability.*;
import gregtech.api.metatileentity.*;
public class ConverterTrait extends MTETrait{
    protected IEnergyContainer energyEU;
    public ConverterTrait(MetaTileEntity m,IEnergyContainer e){super(m);energyEU=e;}
    public <T> T getCapability(net.minecraftforge.common.capabilities.Capability<T> c){return c==GregtechCapabilities.CAPABILITY_ENERGY_CONTAINER?(T)energyEU:null;}
}
