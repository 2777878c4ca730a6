/*
 * Callbacks a BaseScreen calls on a client menu: render stages with mouse coordinates, mouse and
 * key input, and ghost placement, where materialAt supplies a material that acceptGhost receives
 * for one of the areas from ghostAreas.
 */
package cyb0124.curvy_pipes.client;

public interface ClientMenu{
    void preRender(BaseScreen screen);
    void renderBg(BaseScreen screen, int mx, int my);
    void postRender(BaseScreen screen, int mx, int my);
    boolean onMouse(BaseScreen screen, int mx, int my, int btn, boolean down);
    boolean onKey(BaseScreen screen, char typedChr, int key);
    Object materialAt(BaseScreen screen, int mx, int my);
    long[] ghostAreas(BaseScreen screen);
    void acceptGhost(BaseScreen screen, Object material, long area);
}
