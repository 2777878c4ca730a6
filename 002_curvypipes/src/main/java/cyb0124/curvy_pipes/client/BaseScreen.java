/*
 * Gives each screen phase to the menu. The menu's preRender runs before the standard GuiContainer
 * drawing and its postRender after it, with the mouse position. The background is drawn only by
 * the menu's renderBg. For input, a true return from the menu ends the event, and false lets the
 * superclass handle it.
 */
package cyb0124.curvy_pipes.client;

import cyb0124.curvy_pipes.common.BaseMenu;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Shows a menu that must be a ClientMenu. Mouse and keys the menu does not handle go to
 * GuiContainer.
 */
public class BaseScreen extends GuiContainer{
    public BaseScreen(BaseMenu menu){super(menu);}
    /**
     * Casts on each use, so a menu that is not a ClientMenu throws ClassCastException at its first
     * render or input event.
     */
    private ClientMenu menu(){return (ClientMenu)field_147002_h;}
    public void func_73863_a(int mx, int my, float partialTicks){
        menu().preRender(this);
        super.func_73863_a(mx, my, partialTicks);
        menu().postRender(this, mx, my);
    }
    protected void func_146976_a(float partialTicks, int mx, int my){menu().renderBg(this, mx, my);}
    /**
     * The final true marks a mouse press. The release handler below passes false with the same
     * coordinates.
     */
    protected void func_73864_a(int mx, int my, int btn) throws IOException{if(!menu().onMouse(this, mx, my, btn, true)) super.func_73864_a(mx, my, btn);}
    protected void func_146286_b(int mx, int my, int btn){if(!menu().onMouse(this, mx, my, btn, false)) super.func_146286_b(mx, my, btn);}
    protected void func_73869_a(char typedChr, int key) throws IOException{if(!menu().onKey(this, typedChr, key)) super.func_73869_a(typedChr, key);}
}
