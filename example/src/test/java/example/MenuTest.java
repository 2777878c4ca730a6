/*
 * Opens the pipe menu by placing a pipe between two item-handler tiles and clicking the source,
 * then checks the server container, the client screen, shift-click moves, JEI ghost targets, and a
 * filter that must hold through a save and reload. The server player and the client player both
 * select hotbar slot 8 before the click. After the screen closes, ticking should move only the
 * filtered feathers, which moved checks in both the first game and the reloaded one.
 */
package example;

import static example.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import cyb0124.curvy_pipes.client.*;
import cyb0124.curvy_pipes.common.ServerMenu;
import cyb0124.curvy_pipes.compat.JEIPlugin;
import java.awt.Rectangle;
import mezz.jei.ModRegistry;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.*;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.*;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class MenuTest{
    static ItemStackHandler[] chests(Game g, int z){
        // The first handler holds 9 sticks and 9 feathers; the second starts empty.
        var h = new ItemStackHandler[]{new ItemStackHandler(2), new ItemStackHandler(2)};
        h[0].insertItem(0, is(Items.field_151055_y, 9), false); h[0].insertItem(1, is(Items.field_151008_G, 9), false);
        // The handlers go to (2,70,z) and (6,70,z), the same spots open joins with a pipe.
        for(int i = 0; i < 2; i++) g.put(new BlockPos(2 + 4 * i, 70, z), new Example.Tile(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, h[i]));
        return h;
    }
    static BaseScreen open(Game g, int z){
        var a = new BlockPos(2, 70, z);
        g.place(0, a, new BlockPos(6, 70, z));
        Example.select(g.player, 8); Example.select(g.mc.field_71439_g, 8);
        // Clicking the top of the source end must leave the pipe screen open on the client.
        Example.click(g.mc, g.player, a, EnumFacing.UP);
        return (BaseScreen)g.mc.field_71462_r;
    }
    @Test void opensAndShiftClicks() throws Exception{
        var g = new Game(); var inv = g.player.field_71071_by.field_70462_a;
        inv.set(9, is(Items.field_151034_e, 5)); chests(g, 5);
        var s = open(g, 5); var m = g.player.field_71070_bA;
        assertTrue(m instanceof ServerMenu && s.field_147002_h instanceof ClientPipeMenu);
        // Both sides share the window id, and the menu has 36 slots, the player's main inventory.
        assertEquals(m.field_75152_c, s.field_147002_h.field_75152_c); assertEquals(36, m.field_75151_b.size());
        // Menu slot 0 maps to inventory index 9, the first storage slot after the hotbar.
        assertSame(inv.get(9), m.func_75139_a(0).func_75211_c());
        // Shift-clicking storage sends the 5 apples to hotbar index 0, and shift-clicking menu
        // slot 27, which is that hotbar slot, sends them back to 9.
        m.func_184996_a(0, 0, ClickType.QUICK_MOVE, g.player);
        assertEquals(5, inv.get(0).func_190916_E());
        m.func_184996_a(27, 0, ClickType.QUICK_MOVE, g.player);
        assertEquals(5, inv.get(9).func_190916_E());
        for(int i = 0; i < 9; i++) inv.set(i, is(Items.field_151055_y, 64));
        // With the hotbar full of sticks, the shift-click moves nothing and returns empty, and the
        // apples stay at index 9.
        assertTrue(m.func_82846_b(g.player, 0).func_190926_b()); assertEquals(5, inv.get(9).func_190916_E());
        g.unload();
    }
    @Test void screenJeiAndFilter() throws Exception{
        var g = new Game(); var h = chests(g, 9); var c = g.mc.field_71439_g.field_71071_by;
        c.field_70462_a.set(9, is(Items.field_151034_e, 1));
        var s = open(g, 9);
        // This click picks the client's apple up onto the cursor; the click at (10,10) then drops
        // it into the filter slot.
        s.handleMouse(130, 40, 0, true);
        assertEquals(Items.field_151034_e, c.func_70445_o().func_77973_b());
        s.handleMouse(10, 10, 0, true);
        var r = new ModRegistry(); var j = new JEIPlugin(); j.register(r);
        assertSame(j, r.ghost.get(BaseScreen.class)); assertSame(j, r.advanced.get(0));
        Object f = is(Items.field_151008_G, 1);
        // Without the drag flag JEI gets no targets. With it, there is one target covering the
        // 16-pixel filter slot at (8,8).
        assertTrue(j.getTargets(s, f, false).isEmpty());
        var t = j.getTargets(s, f, true);
        assertEquals(new Rectangle(8, 8, 16, 16), t.get(0).getArea());
        // An empty stack, a zero-amount fluid and a string are all ignored, so the filter still
        // shows the apple.
        for(Object o : new Object[]{ItemStack.field_190927_a, new FluidStack(FluidRegistry.WATER, 0), "x"}) t.get(0).accept(o);
        assertEquals(Items.field_151034_e, ((ItemStack)j.getIngredientUnderMouse(s, 10, 10)).func_77973_b());
        t.get(0).accept(f);
        assertEquals(Items.field_151008_G, ((ItemStack)j.getIngredientUnderMouse(s, 10, 10)).func_77973_b());
        s.handleKey('\u001b', 1); assertNull(g.mc.field_71462_r);
        g.tick(1); moved(h);
        // Saving per-world storage before unloading lets g2, built on the same directory, load the
        // feather filter, so ticking again moves only feathers.
        g.w.getPerWorldStorage().func_75744_a(); g.unload();
        var g2 = new Game(g.dir); h = chests(g2, 9); g2.tick(1); moved(h);
        g2.unload();
    }
    static void moved(ItemStackHandler[] h){
        assertEquals(9, h[0].getStackInSlot(0).func_190916_E());
        assertEquals(Items.field_151008_G, h[1].getStackInSlot(0).func_77973_b());
    }
}
