// AE2 stand-in
package appeng.api.networking;
import appeng.api.util.*;
import java.util.EnumSet;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
public interface IGridBlock{
    double getIdlePowerUsage();
    EnumSet<GridFlags> getFlags();
    boolean isWorldAccessible();
    DimensionalCoord getLocation();
    AEColor getGridColor();
    void onGridNotification(GridNotification n);
    void setNetworkStatus(IGrid g,int c);
    EnumSet<EnumFacing> getConnectableSides();
    IGridHost getMachine();
    void gridChanged();
    ItemStack getMachineRepresentation();
}
