// JEI stand-in
package mezz.jei.api.gui;
public interface IAdvancedGuiHandler<T extends net.minecraft.client.gui.inventory.GuiContainer>{Class<T> getGuiContainerClass();default Object getIngredientUnderMouse(T g,int x,int y){return null;}}
