// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.world.gen.*;
public class WorldServer extends World implements net.minecraft.util.IThreadListener{
    Tasks tasks=new Tasks();
    public WorldServer(int d,java.io.File dir){super(d,false);field_73020_y=new ChunkProviderServer(this);perWorldStorage=new net.minecraft.world.storage.MapStorage(new java.io.File(dir,"data"));}
    public ChunkProviderServer func_72863_F(){return (ChunkProviderServer)field_73020_y;}
    public Tasks tasks(){return tasks;}
    /**
     * Ticking only runs queued tasks, while Minecraft's world tick advances time, weather, blocks
     * and entities.
     */
    public void func_72835_b(){runTasks();}
}
