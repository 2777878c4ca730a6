/*
 * Keeps the menu usable only for the player it was built for, and only while that player's
 * field_70128_L is false.
 */
package cyb0124.curvy_pipes.common;

import net.minecraft.entity.player.EntityPlayer;

public class ServerMenu extends BaseMenu{
    public ServerMenu(EntityPlayer player){this.player = player;}
    public boolean func_75145_c(EntityPlayer player){return player == this.player && !player.field_70128_L;}
}
