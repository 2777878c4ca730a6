// GT stand-in
package gregtech.api.metatileentity;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
public class MetaTileEntity{public World world;public BlockPos pos;public World getWorld(){return world;}public BlockPos getPos(){return pos;}}
