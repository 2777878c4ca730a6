// Stand-in for LWJGL 2.
package org.lwjgl.opengl;
import java.util.*;
public final class GL15{
    public static final int GL_ARRAY_BUFFER=0x8892,GL_ELEMENT_ARRAY_BUFFER=0x8893,GL_STATIC_DRAW=0x88E4;
    public static int made;
    public static final Map<Integer,Integer> BOUND=new HashMap<>(),SIZES=new HashMap<>();
    public static final List<Integer> DELETED=new ArrayList<>();
    private GL15(){}
    public static int glGenBuffers(){SIZES.put(++made,0);return made;}
    public static void glBindBuffer(int t,int b){BOUND.put(t,b);}
    public static void glBufferData(int t,java.nio.ByteBuffer d,int u){SIZES.put(BOUND.get(t),d.remaining());}
    public static void glDeleteBuffers(int b){SIZES.remove(b);DELETED.add(b);}
}
