/*
 * Gives tests static reflection helpers for private members, a string formatter and an interface
 * proxy builder. Each Game instance also builds a fresh world in a temporary directory through
 * Example's setup. put, hold, place, tick and unload reuse Example's helpers on that world and its
 * two players, and at wraps call with fixed coordinates.
 */
package example;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** A loaded server world with chunk (0, 0), a player who joined it, and the client over it; as Example.session sets them up. */
class Game{
    static ItemStack is(Item i, int n){return new ItemStack(i, n, 0);}
    /**
     * Formats nested arrays and turns booleans into digits: s(1, true, null) gives "[1, 1, null]".
     */
    static String s(Object... a){return Arrays.deepToString(a).replace("true", "1").replace("false", "0");}
    // Reflection on private members of o: an object, or a class or class name under cyb0124.curvy_pipes for static ones.
    static Class<?> k(Object o) throws Exception{return o instanceof Class<?> c ? c : o instanceof String ? Class.forName("cyb0124.curvy_pipes." + o) : o.getClass();}
    static Object call(Object o, String n, Object... a) throws Exception{
        // Walks from k(o) up through the superclasses and takes the first method with a matching
        // name and argument count whose invoke accepts the arguments. A mismatched overload throws
        // IllegalArgumentException and the search moves on. An exception from the method itself is
        // rethrown unwrapped when it is an Exception. When nothing fits, NoSuchMethodException is
        // thrown. For static methods o only selects the class, because invoke ignores the
        // receiver.
        for(var c = k(o); c != null; c = c.getSuperclass()) for(var m : c.getDeclaredMethods())
            if(m.getName().equals(n) && m.getParameterCount() == a.length) try{m.setAccessible(true); return m.invoke(o, a);}
            catch(IllegalArgumentException e){}catch(InvocationTargetException e){throw e.getCause() instanceof Exception x ? x : e;}
        throw new NoSuchMethodException(n);
    }
    static Field f(Object o, String n) throws Exception{
        // Searches declared fields from k(o) upward and returns the first with that name, opened
        // for access.
        for(var c = k(o); ; c = c.getSuperclass()) for(var f : c.getDeclaredFields()) if(f.getName().equals(n)){f.setAccessible(true); return f;}
    }
    static Object get(Object o, String n) throws Exception{return f(o, n).get(o);}
    static Object make(String n, Object... a) throws Exception{
        // Uses only the first declared constructor, so the arguments must fit that one.
        var c = k(n).getDeclaredConstructors()[0]; c.setAccessible(true);
        try{return c.newInstance(a);}catch(InvocationTargetException e){throw e.getCause() instanceof Exception x ? x : e;}
    }
    /**
     * Every method called on the proxy, whatever its name, goes to f with its arguments, and f's
     * value is returned.
     */
    static <T> T proxy(Class<T> c, Function<Object[], Object> f){return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, a) -> f.apply(a)));}
    final File dir;
    final WorldServer w;
    final Chunk chunk;
    final EntityPlayerMP player;
    final Minecraft mc = new Minecraft();
    /**
     * Each Game gets a new temporary directory, so no saved pipe data carries over between tests.
     */
    Game() throws Exception{this(Files.createTempDirectory("world").toFile());}
    Game(File dir){
        this.dir = dir;
        w = Example.world(dir);
        player = Example.join(w, mc);
        // The chunk is fetched after join, which has already posted the chunk's load event.
        chunk = w.func_72863_F().func_186026_b(0, 0);
    }
    void put(BlockPos pos, IBlockState state, TileEntity tile){Example.put(w, pos, state, tile);}
    void put(BlockPos pos, TileEntity tile){put(pos, Example.stone(), tile);}
    /**
     * Puts n pipes of the given metadata into slot 0 for both players and selects that slot.
     */
    void hold(int meta, int n){
        for(var p : new net.minecraft.entity.player.EntityPlayer[]{player, mc.field_71439_g}){
            p.field_71071_by.field_70462_a.set(0, new ItemStack(Example.pipe(), n, meta));
            Example.select(p, 0);
        }
    }
    /**
     * Places one pipe of kind meta by clicking a and then b, as session does.
     */
    void place(int meta, BlockPos a, BlockPos b){
        hold(meta, 1);
        Example.click(mc, player, a, EnumFacing.UP);
        Example.click(mc, player, b, EnumFacing.UP);
    }
    void tick(int n){
        for(int i = 0; i < n; i++){
            // Server tick end comes before client tick start in every round.
            Example.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            Example.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        }
    }
    void unload(){Example.post(new WorldEvent.Unload(w));}
    /**
     * Fixes every argument except x: at(c, m, 2) equals call(c, m, w, 0, 0, 2, 64, 1, (byte)1).
     */
    Object at(Object c, String m, int x) throws Exception{return call(c, m, w, 0, 0, x, 64, 1, (byte)1);}
}
