// Stand-in for Minecraft.
package net.minecraft.world.gen;
import it.unimi.dsi.fastutil.longs.*;
import net.minecraft.world.*;
import net.minecraft.world.chunk.*;
import static net.minecraft.util.math.ChunkPos.func_77272_a;
public class ChunkProviderServer implements IChunkProvider{
    public Long2ObjectMap<Chunk> field_73244_f=new Long2ObjectOpenHashMap<>();
    WorldServer world;
    public ChunkProviderServer(WorldServer w){world=w;}
    public Chunk func_186026_b(int x,int z){return field_73244_f.get(func_77272_a(x,z));}
    /**
     * A missing chunk is created empty, with no loading from disk or generation.
     */
    public Chunk func_186025_d(int x,int z){return field_73244_f.computeIfAbsent(func_77272_a(x,z),k->new Chunk(world,x,z));}
}
