// AE2 stand-in
package appeng.api.networking;
import appeng.api.util.*;
public interface IGridBlock{
    double getIdlePowerUsage();
    java.util.EnumSet<GridFlags> getFlags();
    boolean isWorldAccessible();
    DimensionalCoord getLocation();
    AEColor getGridColor();
    void onGridNotification(GridNotification n);
    void setNetworkStatus(IGrid g,int c);
    java.util.EnumSet<net.minecraft.util.EnumFacing> getConnectableSides();
    IGridHost getMachine();
    void gridChanged();
    net.minecraft.item.ItemStack getMachineRepresentation();
}
