// GT stand-in
package gregtech.api.metatileentity;
public class MetaTileEntity{
    public net.minecraft.world.World world;
    public net.minecraft.util.math.BlockPos pos;
    public net.minecraft.world.World getWorld(){return world;}
    public net.minecraft.util.math.BlockPos getPos(){return pos;}
}
