/*
 * Exercises the mod's hooks into world rendering, item models, redstone, block outlines, AE2 grids
 * and GregTech energy, all inside the launched game. Each test builds the scene it needs through
 * Game, places pipes with place and asserts on what the game then reports. Draw work is measured
 * through the static DRAWN list, which is cleared right before the step being measured. Private
 * handler methods are reached by name through call and get. Every test that creates a Game unloads
 * it at the end.
 */
package example;

import static example.Game.*;
import static org.lwjgl.opengl.GL11.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.util.DimensionalCoord;
import appeng.tile.networking.TileCableBus;
import cyb0124.curvy_pipes.client.*;
import cyb0124.curvy_pipes.common.*;
import cyb0124.curvy_pipes.compat.GTEnergyWrapper;
import gregtech.api.capability.GregtechCapabilities;
import gregtech.api.capability.impl.EnergyContainerHandler;
import gregtech.api.metatileentity.*;
import gregtech.common.metatileentities.converter.ConverterTrait;
import java.util.*;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Host reloads this class in the game's class loader, so every game and mod type named here
 * resolves to the launched copy.
 */
@ExtendWith(Host.class)
class HooksTest{
    @Test void drawsTheLevel() throws Exception{
        var g = new Game(); var e = g.mc.field_71439_g; var rg = new RenderGlobal(g.mc);
        // The x values 1 and 3, interpolated at the .5 partial tick passed below, give the
        // ClientHandler.x of 2 checked after rendering.
        e.field_70142_S = 1; e.field_70165_t = 3;
        DRAWN.clear();
        // Every render layer is drawn, yet only one DRAWN entry appears, and the handler records
        // pass 1 with the .5 partial tick.
        for(var l : BlockRenderLayer.values()) rg.func_174977_a(l, .5, 1, e);
        assertEquals(1, DRAWN.size());
        assertEquals(.5f, ClientHandler.partialTick); assertEquals(1, ClientHandler.renderPass);
        assertEquals(2, ClientHandler.x); assertEquals(2, ClientHandler.scale.func_78325_e());
        int n = DRAWN.get(0);
        // n is the baseline with no pipes. One pipe joining a and b makes the single cutout-mipped
        // render record n + 6.
        var a = new BlockPos(1, 100, 1); var b = new BlockPos(5, 100, 1); g.put(a, null); g.put(b, null); g.place(0, a, b);
        DRAWN.clear(); rg.func_174977_a(BlockRenderLayer.CUTOUT_MIPPED, 0, 0, e);
        assertEquals(List.of(n + 6), DRAWN);
        g.unload();
    }
    @Test void drawsPipeItems() throws Exception{
        new net.minecraft.client.Minecraft(); var pipe = Example.pipe(); var im = ModelLoaderRegistry.getModel(pipe.getRegistryName());
        // The pipe's model bakes into CustomModel.Wrapper, while the vanilla stick model checked
        // next does not.
        var model = (CustomModel.Wrapper)im.bake(null, null, null);
        assertFalse(ModelLoaderRegistry.getModel(new ResourceLocation("item/stick")).bake(null, null, null) instanceof CustomModel.Wrapper);
        assertTrue(im.getTextures().contains(new ResourceLocation("curvy_pipes:pipe/gt")));
        // Posting the stitch event must register the pipe texture listed by the model into the
        // map's private sprites.
        var map = new TextureMap(); Example.post(new TextureStitchEvent.Post(map));
        assertTrue(((Map<?, ?>)get(map, "sprites")).containsKey("curvy_pipes:pipe/gt"));
        // Both a plain pipe stack with damage 2 and a built joint icon must render 6 entries under
        // either transform, and ITEM_CTX must hold the transform last passed to handlePerspective.
        for(var t : new TransformType[]{TransformType.GUI, TransformType.GROUND})
            for(var s : new ItemStack[]{new ItemStack(pipe, 1, 2), BuiltInPipeItem.INST.makeIcon(pipe, (short)1, true)}){
                DRAWN.clear(); model.handlePerspective(t);
                pipe.getTileEntityItemStackRenderer().func_192838_a(s, 0);
                assertEquals(List.of(6), DRAWN); assertEquals(t, get(CustomModel.class, "ITEM_CTX"));
            }
    }
    @Test void redstoneThroughAPipe() throws Exception{
        var g = new Game(); var a = new BlockPos(1, 90, 11); var b = new BlockPos(5, 90, 11); var wire = Blocks.field_150488_af;
        // The server world sees signal 15 at b through a kind-3 pipe, while the client world sees
        // 0 at the same spot.
        g.put(a, Blocks.field_150451_bq.func_176223_P(), null); g.put(b, null); g.place(3, a, b);
        assertEquals(15, g.w.func_175687_A(b));
        assertEquals(0, g.mc.field_71441_e.func_175687_A(b));
        // The block at a becomes wire whose property is set to 9.
        g.put(a, wire.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, 9), null);
        // The wire field is switched off only inside the try and restored in finally, so later
        // tests see its usual value.
        wire.field_150181_a = false;
        try{
            assertEquals(0, g.w.func_175687_A(b));
            // Read straight from getSignal, the wire set to 9 gives 8, one less than its stored
            // value.
            assertEquals(8, call(CommonHandler.class, "getSignal", g.w, 1, 90, 11, (byte)0));
        }finally{wire.field_150181_a = true;}
        g.unload();
    }
    @Test void outlines() throws Exception{
        var g = new Game(); var p = new BlockPos(3, 80, 9); g.put(p, null); g.put(new BlockPos(3, 81, 9), null);
        // Minimum corner then maximum corner of the unit cube at p.
        double[] box = {3, 80, 9, 4, 81, 10};
        assertArrayEquals(box, (double[])call(CommonHandler.class, "getOutlineBoxes", g.w, 0, 0, 3, 80, 9));
        assertArrayEquals(box, (double[])call(ClientHandler.class, "getOutlineBoxes", 3, 80, 9));
        assertArrayEquals(box, (double[])call(CommonHandler.class, "getCollisionBoxes", g.w, 0, 0, 3, 80, 9));
        // The extended outline yields 12 doubles, which is two boxes of six values each.
        assertEquals(12, ((double[])call(ClientHandler.class, "getExtOutlineBoxes", 3, 80, 9)).length);
        // A column far from any placed block yields an empty array rather than null.
        assertEquals(0, ((double[])call(CommonHandler.class, "getOutlineBoxes", g.w, 9, 9, 150, 80, 150)).length);
        assertNotNull(g.w.func_180495_p(p).func_185910_a(g.w, p, Vec3d.field_186680_a, Vec3d.field_186680_a));
        g.unload();
    }
    @Test void ae2() throws Exception{
        var g = new Game(); var a = new BlockPos(1, 80, 15); var b = new BlockPos(5, 80, 15); int[] n = {0};
        // The anonymous subclass counts getLocation calls in n[0], so the test can see how many
        // times the grid update asks for x's position.
        var x = new TileCableBus(){public DimensionalCoord getLocation(){n[0]++; return super.getLocation();}};
        var y = new TileCableBus(); g.put(a, x); g.put(b, y); g.place(4, a, b);
        // After a kind-4 pipe joins the two cable buses, both report the very same grid.
        assertSame(x.getGridNode().getGrid(), y.getGridNode().getGrid());
        // The counter is reset first, so the single call counted below comes only from
        // updateState.
        n[0] = 0; x.getGridNode().updateState();
        assertEquals(1, n[0]);
        g.unload();
    }
    @Test void gregTech() throws Exception{
        var g = new Game(); var a = new BlockPos(1, 80, 13); var b = new BlockPos(5, 80, 13); var m = new MetaTileEntity(); m.world = g.w; m.pos = a;
        // out starts full at 1000. Each handler is given m, whose world and pos are changed
        // further down.
        var out = new EnergyContainerHandler(m, 1000, 0, 0, 32, 2, EnumFacing.UP); out.changeEnergy(1000);
        var near = new EnergyContainerHandler(m, 32, 32, 2, 0, 0, null); var sink = new EnergyContainerHandler(m, 99, 32, 2, 0, 0, null);
        var c = new EnergyContainerHandler[]{out, near, sink}; var at = new BlockPos[]{a, new BlockPos(1, 81, 13), b};
        // The three holders go to a, the block just above a, and b, in that order.
        for(int i = 0; i < 3; i++){var h = new MetaTileEntityHolder(); h.energy = c[i]; g.put(at[i], h);}
        g.place(5, a, b); out.update();
        // One update of out leaves 32 in near and 32 in sink, so energy reaches both the adjacent
        // holder and the far end of the pipe.
        assertEquals(32, near.getEnergyStored()); assertEquals(32, sink.getEnergyStored());
        var cv = new ConverterTrait(m, sink); var k = GregtechCapabilities.CAPABILITY_ENERGY_CONTAINER;
        assertTrue(cv.getCapability(k) instanceof GTEnergyWrapper);
        // With a null pos, or with the client world, the converter returns sink itself; only a
        // server world with a position gives the GTEnergyWrapper.
        m.pos = null; assertSame(sink, cv.getCapability(k));
        m.pos = a; m.world = g.mc.field_71441_e; assertSame(sink, cv.getCapability(k));
        g.unload();
    }
}
