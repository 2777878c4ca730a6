// JEI stand-in
package mezz.jei.api.gui;
public interface IGhostIngredientHandler<T extends net.minecraft.client.gui.GuiScreen>{
    <I> java.util.List<Target<I>> getTargets(T g,I i,boolean s);
    void onComplete();
    interface Target<I> extends java.util.function.Consumer<I>{java.awt.Rectangle getArea();}
}
