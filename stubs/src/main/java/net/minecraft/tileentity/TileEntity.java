// Stand-in for Minecraft.
package net.minecraft.tileentity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.*;
public abstract class TileEntity implements ICapabilitySerializable<NBTTagCompound>{
    public net.minecraft.world.World field_145850_b;
    public net.minecraft.util.math.BlockPos field_174879_c;
    public boolean hasCapability(Capability<?> c,EnumFacing f){return getCapability(c,f)!=null;}
    public <T> T getCapability(Capability<T> c,EnumFacing f){return null;}
    public NBTTagCompound serializeNBT(){return new NBTTagCompound();}
    public void deserializeNBT(NBTTagCompound t){}
}
