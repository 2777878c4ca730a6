/*
 * Base for a container bound to one player: open attaches a menu to a server player and stores the
 * resulting id in the menu, playerInvSlots fills it with that player's 36 inventory slots, and
 * func_82846_b moves a clicked stack between the first 27 slots and the next 9. player must be
 * set, as open does, before the slot, name and carried helpers run, since each reads it.
 */
package cyb0124.curvy_pipes.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class BaseMenu extends Container {
    public EntityPlayer player;

    private static int open(EntityPlayerMP player, BaseMenu menu){
        player.func_71117_bO();
        player.func_71128_l();
        // The id is read only after both player calls, then copied into the menu and returned, so
        // menu and caller share the same value.
        int id = player.field_71139_cq;
        menu.field_75152_c = id;
        menu.player = player;
        menu.func_75132_a(player);
        player.field_71070_bA = menu;
        return id;
    }

    private Slot[] playerInvSlots(){
        // Container slots 0..26 map to inventory indices 9..35 and slots 27..35 to 0..8; for
        // example i = 27 gives index 0.
        for(int i = 0; i != 36; ++i)
            func_75146_a(new Slot(player.field_71071_by, i < 27 ? i + 9 : i - 27, 0, 0));
        // Returns every slot in the container list, including any added before this call.
        return field_75151_b.toArray(new Slot[0]);
    }

    private String playerInvName(){
        return player.field_71071_by.func_145748_c_().func_150254_d();
    }

    private ItemStack carried(){
        ItemStack result = player.field_71071_by.func_70445_o();
        // An empty carried stack becomes null here.
        return result.func_190926_b() ? null : result;
    }

    public ItemStack func_82846_b(EntityPlayer player, int idx){ // transferStackInSlot
        final Slot slot = func_75139_a(idx);
        final ItemStack stack = slot.func_75211_c();
        if(stack.func_190926_b()) return ItemStack.field_190927_a;
        final int oldCount = stack.func_190916_E();
        // Slots below 27 merge into 27..35, others into 0..26, with the upper bound exclusive.
        if(idx < 27) func_75135_a(stack, 27, 36, false);
        else func_75135_a(stack, 0, 27, false);
        // An unchanged count means nothing merged, so the empty stack is returned instead.
        if(stack.func_190916_E() == oldCount) return ItemStack.field_190927_a;
        slot.func_190901_a(player, stack);
        return stack;
    }
}
