// Stand-in for Minecraft.
package net.minecraft.world;
import com.google.common.util.concurrent.*;
import java.util.concurrent.*;
import net.minecraft.world.gen.*;
public class WorldServer extends World implements net.minecraft.util.IThreadListener{
    Thread thread=Thread.currentThread();
    ConcurrentLinkedQueue<Runnable> tasks=new ConcurrentLinkedQueue<>();
    public WorldServer(int d,java.io.File dir){super(d,false);field_73020_y=new ChunkProviderServer(this);perWorldStorage=new net.minecraft.world.storage.MapStorage(new java.io.File(dir,"data"));}
    public ChunkProviderServer func_72863_F(){return (ChunkProviderServer)field_73020_y;}
    public boolean func_152345_ab(){return Thread.currentThread()==thread;}
    public ListenableFuture<Object> func_152344_a(Runnable r){var f=ListenableFutureTask.create(r,null);if(func_152345_ab()) f.run();else tasks.add(f);return f;}
    public void func_72835_b(){for(Runnable r;(r=tasks.poll())!=null;) r.run();}
}
