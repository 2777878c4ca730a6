// JEI stand-in
package mezz.jei;
import java.util.*;
import mezz.jei.api.gui.*;
public class ModRegistry implements mezz.jei.api.IModRegistry{
    public Map<Class<?>,IGhostIngredientHandler<?>> ghost=new HashMap<>();
    public List<IAdvancedGuiHandler<?>> advanced=new ArrayList<>();
    public <T extends net.minecraft.client.gui.GuiScreen> void addGhostIngredientHandler(Class<T> c,IGhostIngredientHandler<T> h){ghost.put(c,h);}
    public void addAdvancedGuiHandlers(IAdvancedGuiHandler<?>... h){advanced.addAll(List.of(h));}
}
