package example;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import cyb0124.curvy_pipes.Mod;
import cyb0124.curvy_pipes.common.*;
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.FutureTask;
import java.util.zip.GZIPInputStream;
import net.minecraft.block.BlockCauldron;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.energy.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.ForgeRegistry;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class PipesStartTest{
    static Object r(Class<?> c, Object o, String n, Object... a) throws Exception{
        for(var m : c.getDeclaredMethods()) if(m.getName().equals(n) && m.getParameterCount() == a.length){m.setAccessible(true); return m.invoke(o, a);}
        var f = c.getDeclaredField(n); f.setAccessible(true); return f.get(o);
    }
    static List<String> log(){
        var l = (org.apache.logging.log4j.core.Logger)Mod.LOGGER;
        var out = new ArrayList<String>();
        var a = new AbstractAppender("t", null, null){public void append(LogEvent e){out.add(e.getMessage().getFormattedMessage());}};
        a.start(); l.addAppender(a); l.setLevel(Level.ALL);
        return out;
    }
    static Path cfg(){return Loader.instance().getConfigDir().toPath().resolve("curvy_pipes.yaml");}
    static void config(String s) throws Exception{
        if(s == null) Files.deleteIfExists(cfg()); else Files.writeString(cfg(), s);
        CommonHandler.loadConfig();
    }
    static String name(int meta){return Game.pipe().func_77667_c(new ItemStack(Game.pipe(), 1, meta));}
    static byte[] ints(int... v){
        var b = ByteBuffer.allocate(4 * v.length).order(ByteOrder.nativeOrder());
        for(int i : v) b.putInt(i);
        return b.array();
    }
    static void stone(Game g, BlockPos... ps){for(var p : ps) g.put(p, Blocks.field_150348_b.func_176223_P(), null);}
    static ItemStackHandler items(Game g, int row, ItemStack... s){
        var h = new ItemStackHandler(9);
        for(int i = 0; i < s.length; i++) h.insertItem(i, s[i], false);
        g.put(row < 0 ? b(~row) : a(row), new Tile(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, h));
        return h;
    }
    static ItemStack feathers(int n){return new ItemStack(Items.field_151008_G, n, 0);}

    @Test void startAndConfig() throws Exception{
        var def = cfg().resolveSibling("curvy_pipes_default.yaml");
        assertNotNull(r(Mod.class, null, "NET"));
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(CommonHandler.class));
        try{
            Files.delete(def);
            config("pipes:\n- name: solo\n");
            assertEquals(new String(Mod.class.getResourceAsStream("/default.yaml").readAllBytes()), Files.readString(def));
            assertArrayEquals(new short[]{0, 0}, (short[])r(CommonHandler.class, null, "creativeTabData"));
            assertEquals("item.curvy_pipes.solo", name(0));
            config("pipes:\n");
            var reg = new ForgeRegistry<Item>();
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, reg));
            assertNull(reg.getValue(new ResourceLocation("curvy_pipes:pipe")).func_77640_w());
            BuiltInPipeItem.INST = (BuiltInPipeItem)Game.pipe();
            config(null);
            Files.createDirectory(cfg());
            CommonHandler.loadConfig();
            assertEquals("item.curvy_pipes.item", name(0));
        }finally{config(null);}
    }

    @Test void itemAndCreativeTab(){
        var pipe = (BuiltInPipeItem)Game.pipe();
        var tab = pipe.func_77640_w();
        assertEquals("Item Pipe", tab.func_78016_d().func_82833_r());
        var subs = NonNullList.<ItemStack>func_191196_a();
        pipe.func_150895_a(tab, subs);
        var tip = new ArrayList<String>();
        pipe.func_77624_a(subs.get(1), null, tip, null);
        pipe.func_77624_a(new ItemStack(pipe, 1, 9), null, tip, null);
        assertEquals(6, subs.size());
        assertEquals("Fluid Pipe", subs.get(1).func_82833_r());
        assertEquals(List.of("\u00a7eMoves fluids"), tip);
        assertEquals("invalid", name(9));
        assertEquals("Fluid Pipe (pipe)", pipe.makeIcon(pipe, (short)1, false).func_82833_r());
        assertEquals("Item Pipe (joint)", pipe.makeIcon(pipe, (short)0, true).func_82833_r());
    }

    @Test void recipesRegisterAndABadOneIsSkipped() throws Exception{
        for(var n : "item fluid energy redstone ae gt".split(" ")) assertNotNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation("curvy_pipes", n)));
        var log = log();
        try{
            config("pipes:\n- name: bad\n  recipe: {\"type\":\"x\"}\n- name: good\n  recipe: {\"type\":\"minecraft:crafting_shapeless\",\"ingredients\":[{\"item\":\"minecraft:stick\"}],\"result\":{\"item\":\"minecraft:feather\"}}\n");
            var reg = new ForgeRegistry<IRecipe>();
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(IRecipe.class, reg));
            var names = new ArrayList<>();
            reg.forEach(x -> names.add(x.getRegistryName()));
            assertEquals(List.of(new ResourceLocation("curvy_pipes:good")), names);
            assertTrue(log.contains("Failed to apply recipe bad"));
        }finally{config(null);}
    }

    static String use(EntityPlayer p, ItemStack s){
        p.field_71071_by.field_70462_a.set(0, s);
        var b = new RightClickBlock(p, EnumHand.MAIN_HAND);
        var i = new RightClickItem(p, EnumHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(b);
        MinecraftForge.EVENT_BUS.post(i);
        return b.getUseItem() + " " + i.isCanceled() + " " + i.getCancellationResult();
    }
    @Test void placingAPipe() throws Exception{
        var g = new Game();
        var log = log();
        var inv = g.player.field_71071_by.field_70462_a;
        stone(g, a(0), b(0));
        assertEquals("DENY true SUCCESS", use(g.player, new ItemStack(Game.pipe(), 1, 0)));
        assertEquals("DENY true FAIL", use(g.player, new ItemStack(Game.pipe(), 1, 9)));
        assertEquals("DEFAULT false PASS", use(g.player, feathers(1)));
        g.place(0, a(0), new BlockPos(3, 64, 1));
        g.hold(0, 1);
        inv.set(0, new ItemStack(Game.pipe(), 1, 1));
        click(g.mc, g.player, a(0), EnumFacing.UP);
        click(g.mc, g.player, b(0), EnumFacing.UP);
        g.place(0, a(0), b(0));
        assertEquals(List.of("Failed to handle packet from Tester: not a solid block", "Failed to handle packet from Tester: no pipe item"), log);
        assertTrue(inv.get(0).func_190926_b());
        assertTrue(g.mc.field_71439_g.field_82175_bq);
        assertEquals(1, g.mc.func_147118_V().played.size());
        g.unload();
    }

    static void offThread(Callable c) throws Exception{var f = new FutureTask<>(() -> {c.run(); return 0;}); new Thread(f).start(); f.get();}
    interface Callable{void run() throws Exception;}
    @Test void packetsRunOnTheWorldThread() throws Exception{
        var g = new Game();
        var net = r(Mod.class, null, "NET");
        var sounds = g.mc.func_147118_V().played;
        stone(g, a(0), b(0));
        g.hold(0, 1);
        offThread(() -> {
            r(NetHandler.class, net, "sendToServer", ints(1, 0, 1, 64, 1, 1));
            r(NetHandler.class, net, "sendToServer", ints(1, 0, 5, 64, 1, 1));
        });
        assertEquals(1, g.player.func_184614_ca().func_190916_E());
        g.w.func_72835_b();
        assertEquals(0, g.player.func_184614_ca().func_190916_E());
        assertEquals(1, sounds.size());
        offThread(() -> r(NetHandler.class, net, "sendToPlayer", g.player, ints(1, 0, 0, 1, 64, 1, 1, 5, 64, 1, 1)));
        assertEquals(1, sounds.size());
        g.mc.func_71407_l();
        assertEquals(2, sounds.size());
        g.unload();
    }

    @Test void pipesMoveItemsFluidsAndEnergy() throws Exception{
        var g = new Game();
        var src = items(g, 0, feathers(20), new ItemStack(Items.field_151055_y, 10, 0));
        var dst = items(g, ~0);
        var tank = new FluidTank(8000);
        tank.fill(new FluidStack(FluidRegistry.WATER, 3000), true);
        g.put(a(1), new Tile(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, tank));
        g.put(b(1), Blocks.field_150383_bp.func_176223_P(), null);
        var ea = new EnergyStorage(10000, 1000, 1000, 5000);
        var eb = new EnergyStorage(10000, 1000, 1000, 0);
        g.put(a(2), new Tile(CapabilityEnergy.ENERGY, ea));
        g.put(b(2), new Tile(CapabilityEnergy.ENERGY, eb));
        for(int i = 0; i < 3; i++) g.place(i, a(i), b(i));
        g.tick(3);
        assertEquals("", inv(src));
        assertEquals("20xminecraft:feather@0 10xminecraft:stick@0 ", inv(dst));
        assertEquals(2000, tank.getFluidAmount());
        assertEquals(3, g.w.func_180495_p(b(1)).func_177229_b(BlockCauldron.field_176591_a));
        assertEquals(2000, ea.getEnergyStored());
        assertEquals(3000, eb.getEnergyStored());
        g.unload();
    }

    @Test void worldDataSavesAndLoadsPipes() throws Exception{
        var g = new Game();
        var st = g.w.getPerWorldStorage();
        assertNotNull(st.func_75742_a(SaveData.class, "curvy_pipes"));
        stone(g, a(0), b(0));
        g.place(0, a(0), b(0));
        st.func_75744_a();
        g.unload();
        var f = new DataInputStream(new GZIPInputStream(new FileInputStream(new File(g.dir, "data/curvy_pipes.dat"))));
        assertEquals(48, CompressedStreamTools.func_152456_a(f, null).func_74775_l("data").func_74770_j("0").length);
        var h = new Game(g.dir);
        assertNull(r(SaveData.class, h.w.getPerWorldStorage().func_75742_a(SaveData.class, "curvy_pipes"), "toLoad"));
        var src = items(h, 0, feathers(5));
        var dst = items(h, ~0);
        h.tick(1);
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(h.chunk));
        src.insertItem(0, feathers(5), false);
        h.tick(1);
        assertEquals("5xminecraft:feather@0 ", inv(dst));
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(h.chunk));
        MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.UnWatch(new ChunkPos(0, 0), h.player));
        h.tick(1);
        assertEquals("10xminecraft:feather@0 ", inv(dst));
        h.unload();
        src.insertItem(0, feathers(5), false);
        h.tick(1);
        assertEquals("10xminecraft:feather@0 ", inv(dst));
    }
}
