package example;

import static example.InvTest.*;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class HandlerTest{
    @Test void playerStacksAreGatheredConsumedGivenAndSpawned() throws Throwable{
        var g = new Game();
        var p = g.player;
        var inv = p.field_71071_by;
        var pipe = Game.pipe();
        var s0 = new ItemStack(pipe, 2, 0); var s3 = new ItemStack(pipe, 3, 0); var off = new ItemStack(pipe, 4, 0);
        inv.field_70462_a.set(0, s0); inv.field_70462_a.set(3, s3); inv.field_70462_a.set(5, new ItemStack(pipe, 9, 1)); inv.field_184439_c.set(0, off);
        p.field_184627_bm = s3;
        var stacks = call(cls("common.CommonHandler"), "gatherStacks", p, pipe, (short)0);
        assertEquals(List.of(s3, s0, off), stacks);
        call(cls("common.CommonHandler"), "consumeStacks", p, stacks, 5);
        assertEquals(List.of(s3, s0), stacks);
        assertEquals(1, s0.func_190916_E());
        for(int i = 0; i < 36; i++) inv.field_70462_a.set(i, new ItemStack(Items.field_151055_y, 64, 0));
        inv.field_70462_a.set(7, new ItemStack(pipe, 60, 0));
        call(cls("common.CommonHandler"), "giveStack", p, pipe, (short)0, 10);
        call(cls("common.CommonHandler"), "spawnStack", g.w, pipe, (short)1, 3, 1.0, 2.0, 3.0);
        var e = g.w.field_72996_f;
        assertEquals(64, inv.field_70462_a.get(7).func_190916_E());
        assertEquals("6xcurvy_pipes:pipe@0 3xcurvy_pipes:pipe@1", ((EntityItem)e.get(e.size() - 2)).func_92059_d() + " " + ((EntityItem)e.get(e.size() - 1)).func_92059_d());
        assertEquals(10, ((EntityItem)e.get(e.size() - 1)).field_145804_b);
        g.unload();
    }
    @Test void codecsRoundTripAndRefuseEachOther() throws Throwable{
        var h = cls("common.CommonHandler");
        var item = new ItemStack(Game.pipe(), 3, 2);
        var tag = new NBTTagCompound();
        tag.func_74778_a("k", "v");
        item.func_77982_d(tag);
        var fluid = new FluidStack(FluidRegistry.WATER, 250);
        fluid.tag = tag;
        var ib = call(h, "encodeItem", item); var fb = call(h, "encodeFluid", fluid);
        var back = (ItemStack)call(h, "decodeItem", ib);
        assertTrue(ItemStack.func_77989_b(item, back));
        var fback = (FluidStack)call(h, "decodeFluid", fb);
        assertTrue(fback.isFluidEqual(fluid) && fback.amount == 250);
        assertTrue(((ItemStack)call(h, "decodeItem", fb)).func_190926_b());
        assertNull(call(h, "decodeFluid", ib));
    }
    @Test void fluidOfItemAndPreHash() throws Throwable{
        var tanks = new IFluidTankProperties[][]{{new FluidTank(1)}};
        var handler = proxy(IFluidHandlerItem.class, a -> tanks[0]);
        var item = new Item(){public ICapabilityProvider initCapabilities(ItemStack s, NBTTagCompound n){
            return proxy(ICapabilityProvider.class, a -> a[0] == CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY ? handler : null);}};
        var h = cls("common.CommonHandler");
        assertNull(call(h, "fluidOfItem", new ItemStack(item, 1, 0)));
        assertNull(call(h, "fluidOfItem", new ItemStack(Items.field_151008_G, 1, 0)));
        var water = new FluidTank(9); water.fill(new FluidStack(FluidRegistry.WATER, 7), true);
        var lava = new FluidTank(9); lava.fill(new FluidStack(new Fluid("lava"), 5), true);
        tanks[0] = new IFluidTankProperties[]{new FluidTank(1), water, lava};
        assertEquals(7, ((FluidStack)call(h, "fluidOfItem", new ItemStack(item, 1, 0))).amount);
        var s = new FluidStack(new Fluid("x"){public int hashCode(){return -1;}}, 1);
        s.tag = new NBTTagCompound(){public int hashCode(){return 2;}};
        assertEquals(0x00000002_FFFFFFFFL, call(h, "fluidAndTagPreHash", s));
    }
    @Test void playerChecksWorkerNeighboursAndEnergy() throws Throwable{
        var g = new Game();
        var h = cls("common.CommonHandler");
        var p = g.player;
        var old = get(h, "WRENCHES");
        class Wrench extends Item{}
        var f = h.getDeclaredField("WRENCHES");
        f.setAccessible(true);
        f.set(null, new Class<?>[]{ItemBlock.class, Wrench.class});
        var r = new ArrayList<Object>();
        r.add(call(h, "isHoldingWrench", p));
        p.field_71071_by.field_184439_c.set(0, new ItemStack(new Wrench(), 1, 0));
        r.add(call(h, "isHoldingWrench", p));
        p.field_71071_by.field_70462_a.set(p.field_71071_by.field_70461_c, p.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a));
        r.add(call(h, "isHoldingWrench", p));
        f.set(null, old);
        p.attributes.put(EntityPlayer.REACH_DISTANCE, 7.5);
        r.add(call(h, "playerReach", p));
        assertEquals(List.of(false, true, true, 7.5), r);
        var t = new CompletableFuture<Thread>();
        call(h, "queueWorker", (Runnable)() -> t.complete(Thread.currentThread()));
        assertNotSame(Thread.currentThread(), t.get(9, TimeUnit.SECONDS));
        var log = new ArrayList<Block>();
        class Rec extends Block{public void func_189540_a(IBlockState s, World w, BlockPos q, Block b, BlockPos from){log.add(this); log.add(b);}}
        var from = new Rec(); var to = new Rec();
        g.put(new BlockPos(1, 64, 1), from.func_176223_P(), null);
        g.put(new BlockPos(1, 65, 1), to.func_176223_P(), null);
        call(h, "updateNeighbors", g.w, 1, 64, 1, 1, 65, 1);
        assertEquals(List.of(from, to, to, from), log);
        var e = new EnergyStorage(1, 1, 1, 1);
        g.put(new BlockPos(2, 64, 2), new Example.Tile(CapabilityEnergy.ENERGY, e));
        assertEquals(Arrays.asList(null, null, e), List.of(call(h, "resolveEnergyCap", g.w, 9, 9, 150, 64, 150, (byte)1),
            call(h, "resolveEnergyCap", g.w, 0, 0, 3, 64, 3, (byte)1), call(h, "resolveEnergyCap", g.w, 0, 0, 2, 64, 2, (byte)1)));
        g.unload();
    }
    @Test void readByteBufUsesTheArrayOnlyWhenItIsExact() throws Throwable{
        var net = get(cls("Mod"), "NET");
        var a = new byte[]{1, 2, 3};
        assertSame(a, call(net, "readByteBuf", Unpooled.wrappedBuffer(a)));
        var b = Unpooled.wrappedBuffer(a);
        b.readByte();
        assertArrayEquals(new byte[]{2, 3}, (byte[])call(net, "readByteBuf", b));
        assertEquals(3, b.readerIndex());
        var c = Unpooled.buffer(8).writeBytes(a);
        assertArrayEquals(a, (byte[])call(net, "readByteBuf", c));
        assertEquals(3, c.readerIndex());
    }
}
