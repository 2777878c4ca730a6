/*
 * Compiles a single fragment shader from source bytes into its own program and draws geometry with
 * it using premultiplied-alpha blending. The uniform locations p and q are looked up once, at
 * construction. draw uploads whichever of its p and q buffers are non-null, sends the vertices
 * through ClientHandler.drawImmediate in the field_181707_g layout, and then unbinds the program.
 */
package cyb0124.curvy_pipes.client;

import java.nio.ByteBuffer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

class CustomRender{
    private final int id;
    private final int p;
    private final int q;

    private CustomRender(ByteBuffer src){
        int fs = OpenGlHelper.func_153195_b(OpenGlHelper.field_153210_r);
        OpenGlHelper.func_153169_a(fs, src);
        OpenGlHelper.func_153170_c(fs);
        // On compile failure the log of up to 32768 characters is read first, because deleting the
        // shader would discard it. The shader is then deleted, and the log is thrown in a
        // RuntimeException.
        if(OpenGlHelper.func_153157_c(fs, OpenGlHelper.field_153208_p) == 0){
            String msg = OpenGlHelper.func_153158_d(fs, 32768);
            OpenGlHelper.func_153180_a(fs);
            throw new RuntimeException("Failed to compile shader: " + msg);
        }
        id = OpenGlHelper.func_153183_d();
        OpenGlHelper.func_153178_b(id, fs);
        OpenGlHelper.func_153179_f(id);
        // Deleting the shader right after linking is allowed because the attached program keeps it
        // until the program itself is deleted.
        OpenGlHelper.func_153180_a(fs);
        // On link failure the program is also deleted, so a failed constructor leaves no GL
        // objects behind.
        if(OpenGlHelper.func_153175_a(id, OpenGlHelper.field_153207_o) == 0){
            String msg = OpenGlHelper.func_153166_e(id, 32768);
            OpenGlHelper.func_153187_e(id);
            throw new RuntimeException("Failed to link shader: " + msg);
        }
        // GL returns -1 for a uniform name the shader does not use, and uploads to location -1 are
        // ignored.
        p = OpenGlHelper.func_153194_a(id, "p");
        q = OpenGlHelper.func_153194_a(id, "q");
    }

    /**
     * The parameters p and q shadow the location fields, so this.p and this.q are the locations
     * while p and q are the data. A null buffer leaves that uniform at its previous value, because
     * program uniforms persist between draws.
     */
    private void draw(ByteBuffer p, ByteBuffer q, ByteBuffer vertices, ByteBuffer indices){
        GlStateManager.func_179129_p();
        GlStateManager.func_179118_c();
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        GlStateManager.func_179147_l();
        // ONE with ONE_MINUS_SRC_ALPHA expects colors already multiplied by their alpha.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        OpenGlHelper.func_153161_d(id);
        if(p != null)
            OpenGlHelper.func_153160_c(this.p, false, p.asFloatBuffer());
        if(q != null)
            OpenGlHelper.func_153160_c(this.q, false, q.asFloatBuffer());
        ClientHandler.drawImmediate(DefaultVertexFormats.field_181707_g, vertices, indices);
        // Unbinding to program 0 stops later fixed-function draws from running through this
        // shader.
        OpenGlHelper.func_153161_d(0);
        GlStateManager.func_179089_o();
    }
}
