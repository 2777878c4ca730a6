package example;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** A loaded server world with chunk (0, 0), a player who joined it, and the client over it; as Example.session sets them up. */
class Game{
    static Item pipe(){return ForgeRegistries.ITEMS.getValue(new ResourceLocation("curvy_pipes:pipe"));}
    final File dir;
    final WorldServer w;
    final Chunk chunk;
    final EntityPlayerMP player;
    final Minecraft mc = new Minecraft();
    Game() throws Exception{this(Files.createTempDirectory("world").toFile());}
    Game(File dir){
        this.dir = dir;
        w = new WorldServer(0, dir);
        chunk = w.func_72863_F().func_186025_d(0, 0);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        player = new EntityPlayerMP(w, new GameProfile(UUID.randomUUID(), "Tester"));
        new NetHandlerPlayServer(player);
        MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(new ChunkPos(0, 0), player));
        mc.field_71441_e = new WorldClient(0, w.func_72863_F());
        mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e);
        mc.field_71439_g.field_71174_a = new NetHandlerPlayClient(player.field_71135_a);
    }
    void put(BlockPos pos, IBlockState state, TileEntity tile){Example.put(w, pos, state, tile);}
    void put(BlockPos pos, TileEntity tile){put(pos, Blocks.field_150348_b.func_176223_P(), tile);}
    /** Both players hold n pipes of this meta in hotbar slot 0, selected. */
    void hold(int meta, int n){
        for(var p : new net.minecraft.entity.player.EntityPlayer[]{player, mc.field_71439_g}){
            p.field_71071_by.field_70462_a.set(0, new ItemStack(pipe(), n, meta));
            p.field_71071_by.field_70461_c = 0;
        }
    }
    /** Places a pipe of this meta from a to b through the right-click events, both faces UP. */
    void place(int meta, BlockPos a, BlockPos b){
        hold(meta, 1);
        Example.click(mc, player, a, EnumFacing.UP);
        Example.click(mc, player, b, EnumFacing.UP);
    }
    void tick(int n){
        for(int i = 0; i < n; i++){
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        }
    }
    void unload(){MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(w));}
}
