// AE2 stand-in
package appeng.api.util;
public class WorldCoord{
    public int x,y,z;
    public WorldCoord(int x,int y,int z){this.x=x;this.y=y;this.z=z;}
    public net.minecraft.util.math.BlockPos getPos(){return new net.minecraft.util.math.BlockPos(x,y,z);}
}
