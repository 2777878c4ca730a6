// Stand-in for Forge.
package net.minecraftforge.event.world;
import net.minecraft.world.chunk.*;
public class ChunkEvent extends WorldEvent{
    Chunk chunk;
    public ChunkEvent(Chunk c){super(c.func_177412_p());chunk=c;}
    public Chunk getChunk(){return chunk;}
    public static class Load extends ChunkEvent{public Load(Chunk c){super(c);}}
    public static class Unload extends ChunkEvent{public Unload(Chunk c){super(c);}}
}
