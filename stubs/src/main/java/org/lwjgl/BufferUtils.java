// Stand-in for LWJGL 2.
package org.lwjgl;
import java.nio.*;
public class BufferUtils{public static FloatBuffer createFloatBuffer(int n){return ByteBuffer.allocateDirect(n*4).order(ByteOrder.nativeOrder()).asFloatBuffer();}}
