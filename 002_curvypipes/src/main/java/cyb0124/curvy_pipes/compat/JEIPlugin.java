/*
 * Hooks the mod's screens into JEI for ghost-ingredient drops and for looking up the ingredient
 * under the mouse. Drop targets come from the menu as flat groups of five longs, and a drop sends
 * a non-empty item or fluid to the menu with that target's id.
 */
package cyb0124.curvy_pipes.compat;

import cyb0124.curvy_pipes.client.BaseScreen;
import cyb0124.curvy_pipes.client.ClientMenu;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IAdvancedGuiHandler;
import mezz.jei.api.gui.IGhostIngredientHandler;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin, IGhostIngredientHandler<BaseScreen>, IAdvancedGuiHandler<BaseScreen>{
    @Override public void register(IModRegistry reg){
        reg.addGhostIngredientHandler(BaseScreen.class, this);
        reg.addAdvancedGuiHandlers(this);
    }
    @Override public void onComplete(){}
    @Override public Class<BaseScreen> getGuiContainerClass(){return BaseScreen.class;}

    /**
     * Returns no targets unless a drag is starting. data must hold groups of five, id then x, y,
     * width and height. For example, {7, 10, 20, 16, 16} gives one 16 by 16 target at (10, 20)
     * with id 7.
     */
    @Override public <I> List<Target<I>> getTargets(BaseScreen screen, I ingredient, boolean doStart){
        if(!doStart) return Collections.emptyList();
        ClientMenu menu = (ClientMenu)screen.field_147002_h;
        long[] data = menu.ghostAreas(screen);
        List<Target<I>> result = new ArrayList<>();
        int i = 0;
        while(i != data.length){
            long id = data[i++];
            Rectangle area = new Rectangle((int)data[i++], (int)data[i++], (int)data[i++], (int)data[i++]);
            result.add(new IGhostIngredientHandler.Target<I>(){
                @Override public Rectangle getArea(){return area;}
                // Empty item stacks, zero-amount fluids and any other ingredient type are ignored.
                @Override public void accept(Object ingredient){
                    if(ingredient instanceof ItemStack){
                        ItemStack stack = (ItemStack)ingredient;
                        if(!stack.func_190926_b()) menu.acceptGhost(screen, stack, id);
                    }else if(ingredient instanceof FluidStack){
                        FluidStack stack = (FluidStack)ingredient;
                        if(stack.amount > 0) menu.acceptGhost(screen, stack, id);
                    }
                }
            });
        }
        return result;
    }

    /**
     * Forwards straight to the menu, which decides what lies at that point.
     */
    @Override public Object getIngredientUnderMouse(BaseScreen screen, int mouseX, int mouseY){
        return ((ClientMenu)screen.field_147002_h).materialAt(screen, mouseX, mouseY);
    }
}
