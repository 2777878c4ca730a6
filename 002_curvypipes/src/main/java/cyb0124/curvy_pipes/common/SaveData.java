/*
 * Keeps the per-world bytes under the tag key "0". Reading holds them in toLoad until level load
 * takes them, and writing asks saveLevel for the assigned level.
 */
package cyb0124.curvy_pipes.common;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;

public class SaveData extends WorldSavedData{
    WorldServer level;
    byte[] toLoad;
    public SaveData(String name){super(name);}
    public void func_76184_a(NBTTagCompound tag){toLoad = tag.func_74770_j("0");}
    public NBTTagCompound func_189551_b(NBTTagCompound tag){
        tag.func_74773_a("0", CommonHandler.saveLevel(level));
        return tag;
    }
}
