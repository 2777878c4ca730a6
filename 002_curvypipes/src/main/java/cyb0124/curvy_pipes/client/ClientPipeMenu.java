/*
 * Holds the player and window id given at construction. Its eight native methods cover the screen
 * callbacks from BaseScreen and the queries for a material under the mouse, ghost drop areas and
 * accepting a ghost drop, each carrying the screen so native code can reach it.
 */
package cyb0124.curvy_pipes.client;

import cyb0124.curvy_pipes.common.BaseMenu;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The client's side of a pipe's menu; its logic lives in the native core.
 */
public class ClientPipeMenu extends BaseMenu implements ClientMenu{
    /**
     * The window id is set here, so this menu carries the id the caller hands in instead of one
     * assigned locally.
     */
    public ClientPipeMenu(EntityPlayer player, int windowId){this.player = player; field_75152_c = windowId;}
    /**
     * Always reports itself usable; this client menu never closes itself through this check.
     */
    public boolean func_75145_c(EntityPlayer player){return true;}
    public native void preRender(BaseScreen screen);
    public native void renderBg(BaseScreen screen, int mx, int my);
    public native void postRender(BaseScreen screen, int mx, int my);
    public native boolean onMouse(BaseScreen screen, int mx, int my, int btn, boolean down);
    public native boolean onKey(BaseScreen screen, char typedChr, int key);
    public native Object materialAt(BaseScreen screen, int mx, int my);
    public native long[] ghostAreas(BaseScreen screen);
    public native void acceptGhost(BaseScreen screen, Object material, long area);
}
