/*
 * Uploads interleaved vertices and 32-bit indices once into two static GL buffers and redraws them
 * as lit triangles. Each vertex is 32 bytes: position floats at 0, float texture coordinates at
 * 12, unsigned-byte color at 20, byte normal at 24, and short coordinates for a second texture
 * unit at 28. draw loads the first 16 floats of ClientHandler.TRANSFORMS as the modelview matrix,
 * so renderLevel must have filled it first. close deletes both buffers.
 */
package cyb0124.curvy_pipes.client;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

class VertexBuffer{
    /**
     * vb is generated during field initialization, which runs before the constructor body, so it
     * already exists when the constructor binds it.
     */
    private final int vb = GL15.glGenBuffers();
    private final int ib;
    private final int count;

    private VertexBuffer(ByteBuffer vertices, ByteBuffer indices){
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, vb);
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, vertices, GL15.GL_STATIC_DRAW);
        // Each buffer is unbound right after upload, because a bound array buffer would turn later
        // client-memory pointer calls, such as those in drawImmediate, into offsets into this
        // buffer.
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        ib = GL15.glGenBuffers();
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, ib);
        GL15.glBufferData(GL15.GL_ELEMENT_ARRAY_BUFFER, indices, GL15.GL_STATIC_DRAW);
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, 0);
        // count is the number of indices: the limit in bytes divided by four bytes per int, so 36
        // bytes gives 9 indices, or three triangles.
        count = indices.limit() / 4;
    }

    private void close(){
        GL15.glDeleteBuffers(vb);
        GL15.glDeleteBuffers(ib);
    }

    private void draw(){
        Minecraft.func_71410_x().field_71460_t.func_180436_i();
        RenderHelper.func_74519_b();
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);

        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, vb);
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, ib);
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179094_E();
        ClientHandler.TRANSFORMS.position(0);
        GL11.glLoadMatrix(ClientHandler.TRANSFORMS);
        // While vb is bound, the last argument of each pointer call is a byte offset within it
        // rather than a memory address.
        GL11.glVertexPointer(3, GL11.GL_FLOAT, 32, 0L);
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        // glTexCoordPointer and the texture-coordinate client state apply only to the active
        // client texture unit, so func_77472_b switches units before each one: field_77478_a takes
        // the floats at 12, and field_77476_b the shorts at 28.
        OpenGlHelper.func_77472_b(OpenGlHelper.field_77478_a);
        GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 32, 12L);
        GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 32, 20L);
        GL11.glEnableClientState(GL11.GL_COLOR_ARRAY);
        GL11.glNormalPointer(GL11.GL_BYTE, 32, 24L);
        GL11.glEnableClientState(GL11.GL_NORMAL_ARRAY);
        OpenGlHelper.func_77472_b(OpenGlHelper.field_77476_b);
        GL11.glTexCoordPointer(2, GL11.GL_SHORT, 32, 28L);
        GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);

        GL11.glDrawElements(GL11.GL_TRIANGLES, count, GL11.GL_UNSIGNED_INT, 0L);

        // Arrays are disabled in reverse order. The second unit's coordinates are turned off while
        // that unit is still active, then unit field_77478_a is reselected, its coordinates turned
        // off, and it is left as the active unit.
        GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        GL11.glDisableClientState(GL11.GL_NORMAL_ARRAY);
        GL11.glDisableClientState(GL11.GL_COLOR_ARRAY);
        OpenGlHelper.func_77472_b(OpenGlHelper.field_77478_a);
        GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
        GlStateManager.func_179121_F();
        // Both buffers are unbound again so that later client-array draws read from memory and not
        // from these buffers.
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, 0);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);

        Minecraft.func_71410_x().field_71460_t.func_175072_h();
    }
}
