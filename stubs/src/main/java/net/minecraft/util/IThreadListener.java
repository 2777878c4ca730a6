// Stand-in for Minecraft.
package net.minecraft.util;
import com.google.common.util.concurrent.*;
public interface IThreadListener{
    class Tasks extends java.util.concurrent.ConcurrentLinkedQueue<Runnable>{Thread thread=Thread.currentThread();}
    Tasks tasks();
    default boolean func_152345_ab(){return Thread.currentThread()==tasks().thread;}
    /**
     * The owning thread is whichever one built the Tasks queue, and queued tasks run only when
     * runTasks is called.
     */
    default ListenableFuture<Object> func_152344_a(Runnable r){var f=ListenableFutureTask.create(r,null);if(func_152345_ab()) f.run();else tasks().add(f);return f;}
    default void runTasks(){for(Runnable r;(r=tasks().poll())!=null;) r.run();}
}
