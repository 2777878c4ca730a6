// GT stand-in
package gregtech.api.capability;
public class GregtechCapabilities{
    public static net.minecraftforge.common.capabilities.Capability<IEnergyContainer> CAPABILITY_ENERGY_CONTAINER=new net.minecraftforge.common.capabilities.Capability<>();
}
