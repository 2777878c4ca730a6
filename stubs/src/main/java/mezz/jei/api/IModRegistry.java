// JEI stand-in
package mezz.jei.api;
import mezz.jei.api.gui.*;
public interface IModRegistry{<T extends net.minecraft.client.gui.GuiScreen> void addGhostIngredientHandler(Class<T> c,IGhostIngredientHandler<T> h);void addAdvancedGuiHandlers(IAdvancedGuiHandler<?>... h);}
