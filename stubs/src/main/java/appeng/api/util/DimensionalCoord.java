// AE2 stand-in
package appeng.api.util;
import net.minecraft.world.World;
public class DimensionalCoord extends WorldCoord{
    final World w;
    public DimensionalCoord(World w,int x,int y,int z){super(x,y,z);this.w=w;}
    public World getWorld(){return w;}
}
