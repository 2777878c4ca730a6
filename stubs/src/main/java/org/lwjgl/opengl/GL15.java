// Stand-in for LWJGL 2.
package org.lwjgl.opengl;
import java.util.*;
public class GL15{
    public static final int GL_ARRAY_BUFFER=34962,GL_ELEMENT_ARRAY_BUFFER=34963,GL_STATIC_DRAW=35044;
    public static int made;
    public static Map<Integer,Integer> BOUND=new HashMap<>(),SIZES=new HashMap<>();
    public static List<Integer> DELETED=new ArrayList<>();
    /**
     * Returns sequential ids from a counter rather than from GL.
     */
    public static int glGenBuffers(){return ++made;}
    public static void glBindBuffer(int t,int b){BOUND.put(t,b);}
    public static void glBufferData(int t,java.nio.ByteBuffer d,int u){SIZES.put(BOUND.get(t),d.remaining());}
    public static void glDeleteBuffers(int b){DELETED.add(b);}
}
