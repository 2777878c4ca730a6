// AE2 stand-in
package appeng.api.util;
import net.minecraft.util.math.*;
public class WorldCoord{public int x,y,z;public WorldCoord(int a,int b,int c){x=a;y=b;z=c;}public BlockPos getPos(){return new BlockPos(x,y,z);}}
