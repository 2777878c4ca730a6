// AE2 stand-in
package appeng.tile.networking;
import appeng.api.networking.*;
import appeng.api.parts.*;
import appeng.api.util.*;
import java.util.*;
public class TileCableBus extends net.minecraft.tileentity.TileEntity implements IPartHost,IGridHost,IPart,IGridBlock{
    public IPart[] parts={null,null,null,null,null,null,this};
    IGridNode n;
    public IPart getPart(AEPartLocation l){return parts[l.ordinal()];}
    public IGridNode getGridNode(){return n!=null||field_145850_b==null?n:(n=new appeng.me.GridNode(this));}
    public IGridNode getExternalFacingNode(){return null;}
    public IGridNode getGridNode(AEPartLocation l){return l==AEPartLocation.INTERNAL?getGridNode():null;}
    /**
     * Every side reports glass cable here, while AE2's cable bus asks the part on that side.
     */
    public AECableType getCableConnectionType(AEPartLocation l){return AECableType.GLASS;}
    public void securityBreak(){}
    public double getIdlePowerUsage(){return 0;}
    public EnumSet<GridFlags> getFlags(){return EnumSet.noneOf(GridFlags.class);}
    public boolean isWorldAccessible(){return true;}
    public DimensionalCoord getLocation(){var p=field_174879_c;return new DimensionalCoord(field_145850_b,p.func_177958_n(),p.func_177956_o(),p.func_177952_p());}
    public AEColor getGridColor(){return AEColor.TRANSPARENT;}
    public void onGridNotification(GridNotification g){}
    public void setNetworkStatus(IGrid g,int c){}
    public EnumSet<net.minecraft.util.EnumFacing> getConnectableSides(){return null;}
    public IGridHost getMachine(){return this;}
    public void gridChanged(){}
    public net.minecraft.item.ItemStack getMachineRepresentation(){return null;}
}
