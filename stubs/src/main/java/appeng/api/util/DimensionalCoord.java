// AE2 stand-in
package appeng.api.util;
import net.minecraft.world.*;
public class DimensionalCoord extends WorldCoord{World w;public DimensionalCoord(World a,int x,int y,int z){super(x,y,z);w=a;}public World getWorld(){return w;}}
