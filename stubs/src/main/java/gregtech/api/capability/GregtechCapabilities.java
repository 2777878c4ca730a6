// GT stand-in
package gregtech.api.capability;
import net.minecraftforge.common.capabilities.*;
public class GregtechCapabilities{public static Capability<IEnergyContainer> CAPABILITY_ENERGY_CONTAINER=new Capability<>();}
