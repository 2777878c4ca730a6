package example;

import static org.junit.jupiter.api.Assertions.*;

import com.jaquadro.minecraft.storagedrawers.api.storage.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.block.BlockCauldron;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class InvTest{
    static Class<?> cls(String n) throws Exception{return Class.forName("cyb0124.curvy_pipes." + n);}
    static Object call(Object o, String n, Object... a) throws Throwable{
        for(var c = o instanceof Class<?> k ? k : o.getClass(); c != null; c = c.getSuperclass())
            for(var m : c.getDeclaredMethods()) if(m.getName().equals(n) && m.getParameterCount() == a.length) try{
                m.setAccessible(true);
                return m.invoke(o instanceof Class ? null : o, a);
            }catch(IllegalArgumentException e){}catch(InvocationTargetException e){throw e.getCause();}
        throw new NoSuchMethodException(n);
    }
    static Object make(String n, Object... a) throws Throwable{
        var k = cls(n).getDeclaredConstructors()[0];
        k.setAccessible(true);
        try{return k.newInstance(a);}catch(InvocationTargetException e){throw e.getCause();}
    }
    static Object get(Object o, String n) throws Exception{
        for(var c = o instanceof Class<?> k ? k : o.getClass();; c = c.getSuperclass()) try{
            var f = c.getDeclaredField(n);
            f.setAccessible(true);
            return f.get(o instanceof Class ? null : o);
        }catch(NoSuchFieldException e){}
    }
    static <T> T proxy(Class<T> c, Function<Object[], Object> f){return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, a) -> f.apply(a)));}
    static Object resolve(Game g, String inv, int x) throws Throwable{return call(cls(inv), "resolve", g.w, 0, 0, x, 64, 1, (byte)1);}

    @Test void itemInvGroupsSlotsByItemAndTag() throws Throwable{
        var g = new Game();
        var h = new ItemStackHandler(5);
        var f = Items.field_151008_G;
        var tag = new NBTTagCompound();
        tag.func_74768_a("x", 1);
        var tagged = new ItemStack(f, 5, 0);
        tagged.func_77982_d(tag);
        h.insertItem(0, new ItemStack(f, 3, 0), false); h.insertItem(1, new ItemStack(Items.field_151055_y, 2, 0), false);
        h.insertItem(2, new ItemStack(f, 4, 0), false); h.insertItem(4, tagged, false);
        g.put(new BlockPos(1, 64, 1), new Example.Tile(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, h));
        var inv = resolve(g, "inv.ItemInv", 1);
        call(inv, "read");
        assertArrayEquals(new int[]{0, 3, 1, 2, 0, 4, 0, 0, 2, 5}, (int[])get(inv, "slots"));
        var items = (ItemStack[])get(inv, "items");
        assertEquals("[1xminecraft:feather@0, 1xminecraft:stick@0, 1xminecraft:feather@0]", Arrays.toString(items));
        int id = Item.func_150891_b(f);
        assertArrayEquals(new int[]{id, 0, 0, Item.func_150891_b(Items.field_151055_y), 0, 0, id, 0, tag.hashCode()}, (int[])get(inv, "hashes"));
        assertEquals(List.of(3, 0), List.of(call(inv, "simExtract", 0, items[0], 9), call(inv, "simExtract", 4, items[0], 9)));
        g.unload();
    }
    @Test void drawersComeFirstRefuseAndSetBeforeAdjusting() throws Throwable{
        var g = new Game();
        class D implements IDrawer{
            ItemStack p = ItemStack.field_190927_a; int n; D set;
            public int getStoredItemCount(){return n;}
            public ItemStack getStoredItemPrototype(){return p;}
            public boolean canItemBeExtracted(ItemStack s){return true;}
            public boolean canItemBeStored(ItemStack s){return s.func_77973_b() == Items.field_151008_G;}
            public boolean isEmpty(){return n == 0;}
            public int getAcceptingMaxCapacity(ItemStack s){return 64;}
            public int getAcceptingRemainingCapacity(){return 64 - n;}
            public IDrawer setStoredItem(ItemStack s){set = new D(); set.p = s; return set;}
            public int adjustStoredItemCount(int k){n += k; return 0;}
        }
        var d = new D[]{new D(), new D()};
        d[0].p = new ItemStack(Items.field_151055_y, 1, 0); d[0].n = 7;
        class G extends Example.Tile implements IDrawerGroup{
            G(){super(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, new ItemStackHandler(1));}
            public int[] getAccessibleDrawerSlots(){return new int[]{1, 0};}
            public IDrawer getDrawer(int i){return d[i];}
        }
        g.put(new BlockPos(1, 64, 1), new G());
        var inv = resolve(g, "inv.ItemInv", 1);
        call(inv, "read");
        assertArrayEquals(new int[]{0, 0, 0, 7}, (int[])get(inv, "slots"));
        var feather = new ItemStack(Items.field_151008_G, 1, 0);
        assertEquals(List.of(5, 0), List.of(call(inv, "insert", 0, d[0].p, 5, false), call(inv, "insert", 0, feather, 5, false)));
        assertEquals(0, d[1].n);
        assertEquals(5, d[1].set.n);
        assertSame(feather, d[1].set.p);
        g.unload();
    }
    @Test void fluidTanksAreSnapshotted() throws Throwable{
        var g = new Game();
        var tank = new FluidTank(8000){
            public FluidStack getContents(){return fluid;}
            public IFluidTankProperties[] getTankProperties(){return new IFluidTankProperties[]{new FluidTank(1), this};}
        };
        tank.fill(new FluidStack(FluidRegistry.WATER, 3000), true);
        g.put(new BlockPos(1, 64, 1), new Example.Tile(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, tank));
        var inv = resolve(g, "inv.FluidInv", 1);
        call(inv, "read");
        tank.fill(new FluidStack(FluidRegistry.WATER, 1000), true);
        var fluids = (FluidStack[])get(inv, "fluids");
        assertNull(fluids[0]);
        assertEquals(3000, fluids[1].amount);
        assertArrayEquals(new long[]{0, 0, FluidRegistry.WATER.hashCode() & 0xFFFFFFFFL, 3000}, (long[])get(inv, "hashes"));
        g.unload();
    }
    @Test void cauldronsMoveOnlyWholeBucketsOfWater() throws Throwable{
        var g = new Game();
        var p = new BlockPos(3, 64, 1);
        var cauldron = Blocks.field_150383_bp;
        g.put(p, cauldron.func_176223_P(), null);
        var inv = resolve(g, "inv.FluidInv", 3);
        var a = (IFluidHandler)call(cls("common.CommonHandler"), "resolveFluidCap", g.w, 0, 0, 3, 64, 1, (byte)1);
        var w = new FluidStack(FluidRegistry.WATER, 1000);
        var lava = new FluidStack(new Fluid("lava"), 1000);
        Function<Integer, Integer> lv = x -> g.w.func_180495_p(p).func_177229_b(BlockCauldron.field_176591_a);
        assertEquals(List.of(0, 0, 1000, 0, 1000, 3, 0, 1000, 3, 1000, 0, 0), List.of(call(inv, "fill", w, 999, true), call(inv, "fill", lava, 1000, true),
            call(inv, "fill", w, 1000, false), lv.apply(0), call(inv, "fill", w, 1000, true), lv.apply(0), call(inv, "fill", w, 1000, true),
            call(inv, "drain", w, 1000, false), lv.apply(0), call(inv, "drain", w, 1000, true), lv.apply(0), call(inv, "drain", w, 1000, true)));
        assertEquals(List.of(0, 0, 1000, 0, 1000, 3, 0), List.of(a.fill(new FluidStack(FluidRegistry.WATER, 999), true), a.fill(lava, true),
            a.fill(w, false), lv.apply(0), a.fill(w, true), lv.apply(0), a.fill(w, true)));
        assertNull(a.drain(lava, true));
        assertNull(a.drain(999, true));
        assertEquals(1000, a.drain(1000, false).amount);
        assertEquals(1000, a.drain(5000, true).amount);
        assertEquals(0, lv.apply(0));
        cauldron.func_176590_a(g.w, p, g.w.func_180495_p(p), 2);
        assertNull(a.getTankProperties()[0].getContents());
        assertNull(call(inv, "drain"));
        var tank = new FluidTank(1);
        g.put(p, cauldron.func_176223_P(), new Example.Tile(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, tank));
        assertSame(tank, call(cls("common.CommonHandler"), "resolveFluidCap", g.w, 0, 0, 3, 64, 1, (byte)1));
        g.unload();
    }
}
