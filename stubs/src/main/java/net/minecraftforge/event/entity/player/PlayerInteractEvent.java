// Stand-in for Forge.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;
public class PlayerInteractEvent extends Event{
    private final EntityPlayer player;
    private final EnumHand hand;
    private EnumActionResult result=EnumActionResult.PASS;
    PlayerInteractEvent(EntityPlayer p,EnumHand h){player=p;hand=h;}
    public EntityPlayer getEntityPlayer(){return player;}
    public ItemStack getItemStack(){return hand==EnumHand.MAIN_HAND?player.func_184614_ca():player.func_184592_cb();}
    public EnumHand getHand(){return hand;}
    public Side getSide(){return player.field_70170_p.field_72995_K?Side.CLIENT:Side.SERVER;}
    public EnumActionResult getCancellationResult(){return result;}
    public void setCancellationResult(EnumActionResult r){result=r;}
    public static class RightClickBlock extends PlayerInteractEvent{
        private Event.Result useItem=Event.Result.DEFAULT;
        public RightClickBlock(EntityPlayer p,EnumHand h){super(p,h);}
        public Event.Result getUseItem(){return useItem;}
        public void setUseItem(Event.Result r){useItem=r;}
    }
    public static class RightClickItem extends PlayerInteractEvent{public RightClickItem(EntityPlayer p,EnumHand h){super(p,h);}}
}
