// Stand-in for Minecraft.
package net.minecraft.util;
public interface IThreadListener{com.google.common.util.concurrent.ListenableFuture<Object> func_152344_a(Runnable r);boolean func_152345_ab();}
