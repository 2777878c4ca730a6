/*
 * Defines LIGHTED, a vertex format built from six standard elements in a fixed order, which
 * ClientHandler uses for lit and crumble draws. bindDestroyStage reads the field_178460_a texture
 * array inherited from TileEntitySpecialRenderer.
 */
package cyb0124.curvy_pipes.client;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public class PipeVertexFormats extends TileEntitySpecialRenderer{
    /**
     * The order of the elements fixes the byte layout that LIGHTED geometry must follow;
     * reordering them changes every element offset.
     */
    static final VertexFormat LIGHTED = new VertexFormat();

    static{
        LIGHTED.func_181721_a(DefaultVertexFormats.field_181713_m);
        LIGHTED.func_181721_a(DefaultVertexFormats.field_181715_o);
        LIGHTED.func_181721_a(DefaultVertexFormats.field_181714_n);
        LIGHTED.func_181721_a(DefaultVertexFormats.field_181717_q);
        LIGHTED.func_181721_a(DefaultVertexFormats.field_181718_r);
        LIGHTED.func_181721_a(DefaultVertexFormats.field_181716_p);
    }

    /**
     * pct is scaled by the array length and truncated, with the top end clamped. With 10 entries,
     * 0.5 gives index 5, and 1.0 gives 10, which is clamped to 9. pct should stay in 0..1, because
     * a value at or below -1/n gives a negative index.
     */
    static void bindDestroyStage(float pct){
        int n = field_178460_a.length;
        ResourceLocation loc = field_178460_a[Math.min((int) (pct * n), n - 1)];
        TileEntityRendererDispatcher.field_147556_a.field_147553_e.func_110577_a(loc);
    }
}
