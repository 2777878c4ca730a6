// Stand-in for Forge.
package net.minecraftforge.event.world;
import net.minecraft.entity.player.*;
import net.minecraft.util.math.*;
public class ChunkWatchEvent extends net.minecraftforge.fml.common.eventhandler.Event{
    ChunkPos chunk;
    EntityPlayerMP player;
    public ChunkWatchEvent(ChunkPos c,EntityPlayerMP p){chunk=c;player=p;}
    public ChunkPos getChunk(){return chunk;}
    public EntityPlayerMP getPlayer(){return player;}
    public static class Watch extends ChunkWatchEvent{public Watch(ChunkPos c,EntityPlayerMP p){super(c,p);}}
    public static class UnWatch extends ChunkWatchEvent{public UnWatch(ChunkPos c,EntityPlayerMP p){super(c,p);}}
}
