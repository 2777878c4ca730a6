// Stand-in for Minecraft.
package net.minecraft.world.storage;
import net.minecraft.nbt.*;
public abstract class WorldSavedData{
    boolean dirty;
    /**
     * The name is discarded, while Minecraft keeps it as the data's name.
     */
    public WorldSavedData(String n){}
    public abstract void func_76184_a(NBTTagCompound t);
    public abstract NBTTagCompound func_189551_b(NBTTagCompound t);
    public void func_76185_a(){dirty=true;}
    public boolean func_76188_b(){return dirty;}
}
