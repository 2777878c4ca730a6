// Stand-in for LWJGL 2.
package org.lwjgl.opengl;
import java.nio.*;
import java.util.*;
public class GL11{
    public static final int GL_TRIANGLES=4,GL_BYTE=5120,GL_UNSIGNED_BYTE=5121,GL_SHORT=5122,GL_UNSIGNED_INT=5125,GL_FLOAT=5126,
        GL_MODELVIEW_MATRIX=2982,GL_PROJECTION_MATRIX=2983,GL_TEXTURE_2D=3553,GL_MODELVIEW=5888,GL_SMOOTH=7425,GL_NEAREST_MIPMAP_LINEAR=9986,
        GL_TEXTURE_MIN_FILTER=10241,GL_VERTEX_ARRAY=32884,GL_NORMAL_ARRAY=32885,GL_COLOR_ARRAY=32886,GL_TEXTURE_COORD_ARRAY=32888;
    public static List<Integer> DRAWN=new ArrayList<>();
    public static Set<Integer> STATES=new HashSet<>();
    public static List<String> POINTERS=new ArrayList<>();
    public static void glEnableClientState(int c){STATES.add(c);}
    public static void glDisableClientState(int c){STATES.remove(c);}
    static void ptr(String k,int s,int t,int st,long o){POINTERS.add(k+" "+s+" "+t+" "+st+" "+o);}
    public static void glVertexPointer(int s,int t,int st,long o){ptr("vertex",s,t,st,o);}
    public static void glTexCoordPointer(int s,int t,int st,long o){ptr("tex",s,t,st,o);}
    public static void glColorPointer(int s,int t,int st,long o){ptr("color",s,t,st,o);}
    public static void glNormalPointer(int t,int st,long o){ptr("normal",3,t,st,o);}
    public static void glDrawElements(int m,int n,int t,long o){DRAWN.add(n);}
    public static void glDrawElements(int m,IntBuffer b){DRAWN.add(b.remaining());}
    /**
     * Writes a 4x4 identity matrix from the buffer position without moving it, instead of reading
     * the current GL matrix.
     */
    public static void glGetFloat(int p,FloatBuffer b){for(int i=0;i<16;i++) b.put(b.position()+i,i%5<1?1:0);}
    public static void glLoadMatrix(FloatBuffer b){}
}
