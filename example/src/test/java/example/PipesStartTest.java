/*
 * Covers the mod's startup and world paths: YAML config loading and its default file, item
 * registration and the creative tab, recipes from config, right-click placing, client and server
 * packets, moving items, fluid and energy, and world save data through chunk unload and load.
 * Helpers capture the mod logger's messages, write or delete the config file and reload it, and
 * build stone endpoints or item-handler tiles at Example's a(i) and b(i) positions. Tests that
 * change the config restore the default in a finally block.
 */
package example;

import static example.Example.*;
import static example.Game.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.DRAWN;

import appeng.tile.networking.TileCableBus;
import com.google.common.collect.Iterables;
import cyb0124.curvy_pipes.Mod;
import cyb0124.curvy_pipes.common.*;
import java.io.File;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.energy.*;
import net.minecraftforge.event.RegistryEvent.Register;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.ForgeRegistry;
import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class PipesStartTest{
    static List<String> log(){
        var out = new ArrayList<String>(); var l = (Logger)Mod.LOGGER;
        // The timestamp gives each appender a distinct name, so appenders from several tests can
        // sit on the logger together. Each one keeps the formatted text of every message it sees.
        var a = new AbstractAppender("" + System.nanoTime(), null, null){public void append(LogEvent e){out.add(e.getMessage().getFormattedMessage());}};
        a.start(); l.addAppender(a); l.setLevel(org.apache.logging.log4j.Level.ALL);
        return out;
    }
    static Path cfg(){return Loader.instance().getConfigDir().toPath().resolve("curvy_pipes.yaml");}
    static void config(String s) throws Exception{
        // null deletes the config file; in both cases the config is reloaded at once.
        if(s == null) Files.deleteIfExists(cfg()); else Files.writeString(cfg(), s); CommonHandler.loadConfig();
    }
    static SaveData sd(MapStorage m){return (SaveData)m.func_75742_a(SaveData.class, "curvy_pipes");}
    static ItemStack pipe(int meta){return new ItemStack(Example.pipe(), 1, meta);}
    static String name(int meta){return Example.pipe().func_77667_c(pipe(meta));}
    /**
     * Packet ints are written in native byte order.
     */
    static byte[] ints(int... v){var b = ByteBuffer.allocate(4 * v.length).order(ByteOrder.nativeOrder()); for(int i : v) b.putInt(i); return b.array();}
    static void stone(Game g){g.put(a(0), null); g.put(b(0), null);}
    static ItemStackHandler items(Game g, BlockPos p, int n){
        var h = new ItemStackHandler(9); fill(h, n, 0);
        g.put(p, new Tile(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, h)); return h;
    }

    @Test void startAndConfig() throws Exception{
        var def = cfg().resolveSibling("curvy_pipes_default.yaml");
        try{
            // With the default file deleted, loading config writes it again, identical to the
            // bundled /default.yaml.
            Files.delete(def);
            config("pipes:\n- name: solo\n");
            assertEquals(new String(Mod.class.getResourceAsStream("/default.yaml").readAllBytes()), Files.readString(def));
            assertEquals("item.curvy_pipes.solo", name(0));
            // With an empty pipe list, the item posted to the registry has no creative tab.
            config("pipes:\n");
            var reg = new ForgeRegistry<Item>();
            post(new Register<>(Item.class, reg));
            assertNull(reg.iterator().next().func_77640_w());
            Files.delete(cfg());
            // With a directory in place of the config file, meta 0 is named item.curvy_pipes.item.
            Files.createDirectory(cfg());
            CommonHandler.loadConfig();
            assertEquals("item.curvy_pipes.item", name(0));
        }finally{BuiltInPipeItem.INST = (BuiltInPipeItem)Example.pipe(); config(null);}
    }

    @Test void itemAndTab(){
        var pipe = (BuiltInPipeItem)Example.pipe();
        var tab = pipe.func_77640_w();
        var subs = NonNullList.<ItemStack>func_191196_a();
        pipe.func_150895_a(tab, subs);
        var tip = new ArrayList<String>();
        // The fluid pipe adds one tooltip line; meta 9 adds none and is named invalid.
        pipe.func_77624_a(subs.get(1), null, tip, null);
        pipe.func_77624_a(pipe(9), null, tip, null);
        assertEquals("Item Pipe", tab.func_78016_d().func_82833_r());
        // The tab lists 6 stacks, and its icon is named Item Pipe.
        assertEquals(6, subs.size());
        assertEquals("Fluid Pipe", subs.get(1).func_82833_r());
        assertEquals(List.of("\u00a7eMoves fluids"), tip);
        assertEquals("invalid", name(9));
        assertEquals("Fluid Pipe (pipe)", pipe.makeIcon(pipe, (short)1, false).func_82833_r());
        assertEquals("Item Pipe (joint)", pipe.makeIcon(pipe, (short)0, true).func_82833_r());
    }

    @Test void recipes() throws Exception{
        assertNotNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation("curvy_pipes:gt")));
        var log = log();
        try{
            // The recipe with the unknown type is skipped and logged; only good is registered,
            // under the mod's namespace.
            config("pipes:\n- name: bad\n  recipe: {\"type\":\"x\"}\n- name: good\n  recipe: {\"type\":\"minecraft:crafting_shapeless\",\"ingredients\":[{\"item\":\"minecraft:stick\"}],\"result\":{\"item\":\"minecraft:feather\"}}\n");
            var reg = new ForgeRegistry<IRecipe>();
            post(new Register<>(IRecipe.class, reg));
            var it = reg.iterator();
            assertEquals("curvy_pipes:good", it.next().getRegistryName().toString());
            assertFalse(it.hasNext());
            assertEquals(List.of("Failed to apply recipe bad"), log);
        }finally{config(null);}
    }

    /**
     * The held stack is put in main slot 0 and both right-click events are posted. The result
     * joins the block event's use-item value with the item event's cancel flag and result.
     */
    static String use(Game g, ItemStack s){
        var p = g.player;
        p.field_71071_by.field_70462_a.set(0, s);
        var b = new RightClickBlock(p, EnumHand.MAIN_HAND); var i = new RightClickItem(p, EnumHand.MAIN_HAND);
        post(b); post(i);
        return b.getUseItem() + " " + i.isCanceled() + " " + i.getCancellationResult();
    }

    @Test void placing() throws Exception{
        var g = new Game();
        var log = log();
        var inv = g.player.field_71071_by.field_70462_a;
        stone(g);
        // A valid pipe cancels with SUCCESS, meta 9 cancels with FAIL, and a feather is left
        // untouched.
        assertEquals("DENY true SUCCESS", use(g, pipe(0)));
        assertEquals("DENY true FAIL", use(g, pipe(9)));
        assertEquals("DEFAULT false PASS", use(g, is(Items.field_151008_G, 1)));
        // The first placement leaves one item in slot 0; the second, between the stone ends,
        // empties it.
        g.place(0, a(0), new BlockPos(3, 64, 1));
        assertEquals(1, inv.get(0).func_190916_E());
        g.place(0, a(0), b(0));
        assertTrue(inv.get(0).func_190926_b());
        click(g.mc, g.player, a(0), UP);
        click(g.mc, g.player, b(0), UP);
        var e = "Failed to handle packet from Player: ";
        // The two clicks each log a failed packet, one for a spot that is not solid and one for
        // the missing pipe item.
        assertEquals(List.of(e + "not a solid block", e + "no pipe item"), log);
        assertTrue(g.mc.field_71439_g.field_82175_bq);
        assertEquals(1, g.mc.func_147118_V().played.size());
        g.unload();
    }

    /**
     * Runs c on a new thread and waits for it, so packets are sent from off the game thread;
     * failures come back wrapped by get.
     */
    static void off(Callable<?> c) throws Exception{var f = new FutureTask<>(c); new Thread(f).start(); f.get();}

    @Test void networking() throws Exception{
        var g = new Game();
        var net = get(Mod.class, "NET");
        var sounds = g.mc.func_147118_V().played;
        stone(g); g.hold(0, 1);
        off(() -> {
            // The held stack is unchanged right after sending; only the world tick that follows
            // consumes it and plays one sound.
            call(net, "sendToServer", ints(1, 0, 1, 64, 1, 1));
            return call(net, "sendToServer", ints(1, 0, 5, 64, 1, 1));
        });
        assertEquals(1, g.player.func_184614_ca().func_190916_E());
        g.w.func_72835_b();
        assertEquals(0, g.player.func_184614_ca().func_190916_E());
        assertEquals(1, sounds.size());
        // The packet to the player plays its sound only after the client tick runs.
        off(() -> call(net, "sendToPlayer", g.player, ints(1, 0, 0, 1, 64, 1, 1, 5, 64, 1, 1)));
        assertEquals(1, sounds.size());
        g.mc.func_71407_l();
        assertEquals(2, sounds.size());
        g.unload();
    }

    @Test void moving() throws Exception{
        var g = new Game();
        var src = items(g, a(0), 20);
        fill(src, 0, 10);
        var dst = items(g, b(0), 0);
        var tank = new FluidTank(8000); tank.fill(new FluidStack(FluidRegistry.WATER, 3000), true);
        g.put(a(1), new Tile(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, tank));
        g.put(b(1), Blocks.field_150383_bp.func_176223_P(), null);
        var ea = new EnergyStorage(9000, 1000, 1000, 5000); var eb = new EnergyStorage(9000, 1000, 1000, 0);
        g.put(a(2), new Tile(CapabilityEnergy.ENERGY, ea));
        g.put(b(2), new Tile(CapabilityEnergy.ENERGY, eb));
        for(int i = 0; i < 3; i++) g.place(i, a(i), b(i));
        // Three ticks move all 30 items, 1000 fluid from tank to cauldron (level 3), and 3000
        // energy at 1000 per tick.
        g.tick(3);
        assertEquals("", inv(src));
        assertEquals("20xminecraft:feather@0 10xminecraft:stick@0 ", inv(dst));
        var level = g.w.func_180495_p(b(1)).func_177229_b(net.minecraft.block.BlockCauldron.field_176591_a);
        assertEquals("2000 3 2000 3000", tank.getContents().amount + " " + level + " " + ea.getEnergyStored() + " " + eb.getEnergyStored());
        g.unload();
    }

    @Test void worldData() throws Exception{
        var g = new Game(); var x = new BlockPos(17, 64, 3);
        stone(g); g.put(x, new TileCableBus()); g.put(b(1), null);
        g.place(0, a(0), b(0)); g.place(4, x, b(1));
        // Storage is saved before unload, so the data file holds 96 bytes pending load for the two
        // pipes.
        g.w.getPerWorldStorage().func_75744_a();
        g.unload();
        assertEquals(96, ((byte[])get(sd(new MapStorage(new File(g.dir, "data"))), "toLoad")).length);
        var h = new Game(g.dir);
        // In the reloaded game, toLoad has already been consumed.
        assertNull(get(sd(h.w.getPerWorldStorage()), "toLoad"));
        var src = items(h, a(0), 5); var dst = items(h, b(0), 0);
        // While the chunk is unloaded no transfer happens; after it loads again the 5 feathers
        // arrive.
        post(new ChunkEvent.Unload(h.chunk));
        h.tick(1);
        assertEquals("", inv(dst));
        post(new ChunkEvent.Load(h.chunk));
        h.tick(1);
        assertEquals("5xminecraft:feather@0 ", inv(dst));
        // The AE2 pipe links when its other chunk loads; a client in a new dimension learns both pipes once.
        var bus = new TileCableBus(); h.put(x, bus);
        post(new ChunkEvent.Load(h.w.func_72863_F().func_186025_d(1, 0)));
        h.mc.field_71441_e.field_73011_w = new WorldProvider(7);
        for(int cx = 0; cx < 2; cx++) post(new ChunkWatchEvent.Watch(new ChunkPos(cx, 0), h.player));
        DRAWN.clear(); new RenderGlobal(h.mc).func_174977_a(BlockRenderLayer.CUTOUT_MIPPED, 0, 0, h.mc.field_71439_g);
        // Both pipes render as 12 entries, no sound is played, and the new bus gains exactly one
        // connection.
        assertEquals("[12] 0 1", DRAWN + " " + h.mc.func_147118_V().played.size() + " " + Iterables.size(bus.getGridNode().getConnections()));
        h.unload();
        // After unload, refilling the source and ticking moves nothing further.
        fill(src, 5, 0);
        h.tick(1);
        assertEquals("5xminecraft:feather@0 ", inv(dst));
    }
}
