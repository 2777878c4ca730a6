// Stand-in for Minecraft.
package net.minecraft.tileentity;
import net.minecraft.nbt.*;
import net.minecraftforge.common.capabilities.*;
public abstract class TileEntity implements ICapabilitySerializable<NBTTagCompound>{
    public net.minecraft.world.World field_145850_b;
    public net.minecraft.util.math.BlockPos field_174879_c;
    public <T> T getCapability(Capability<T> c,net.minecraft.util.EnumFacing f){return null;}
    /**
     * Both methods do nothing here, while Minecraft writes and reads the tile entity id and
     * position.
     */
    public NBTTagCompound serializeNBT(){return new NBTTagCompound();}
    public void deserializeNBT(NBTTagCompound t){}
}
