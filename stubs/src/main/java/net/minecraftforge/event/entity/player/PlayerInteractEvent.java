// Stand-in for Forge.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraftforge.fml.relauncher.*;
public class PlayerInteractEvent extends net.minecraftforge.fml.common.eventhandler.Event{
    EntityPlayer player;
    EnumHand hand;
    EnumActionResult result=EnumActionResult.PASS;
    PlayerInteractEvent(EntityPlayer p,EnumHand h){player=p;hand=h;}
    public net.minecraft.item.ItemStack getItemStack(){return hand==EnumHand.MAIN_HAND?player.func_184614_ca():player.func_184592_cb();}
    public EnumHand getHand(){return hand;}
    public Side getSide(){return player.field_70170_p.field_72995_K?Side.CLIENT:Side.SERVER;}
    public EnumActionResult getCancellationResult(){return result;}
    public void setCancellationResult(EnumActionResult r){result=r;}
    /**
     * Carries no block position, face or hit vector, which Forge's event provides.
     */
    public static class RightClickBlock extends PlayerInteractEvent{Result useItem=Result.DEFAULT;public RightClickBlock(EntityPlayer p,EnumHand h){super(p,h);}public Result getUseItem(){return useItem;}public void setUseItem(Result r){useItem=r;}}
    public static class RightClickItem extends PlayerInteractEvent{public RightClickItem(EntityPlayer p,EnumHand h){super(p,h);}}
}
