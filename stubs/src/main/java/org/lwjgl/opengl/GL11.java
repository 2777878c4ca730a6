// Stand-in for LWJGL 2.
package org.lwjgl.opengl;
import java.nio.*;
import java.util.*;
public final class GL11{
    public static final int GL_TRIANGLES=4,GL_BYTE=0x1400,GL_UNSIGNED_BYTE=0x1401,GL_SHORT=0x1402,GL_UNSIGNED_INT=0x1405,
        GL_FLOAT=0x1406,GL_MODELVIEW_MATRIX=0x0BA6,GL_PROJECTION_MATRIX=0x0BA7,GL_TEXTURE_2D=0x0DE1,GL_MODELVIEW=0x1700,
        GL_SMOOTH=0x1D01,GL_NEAREST_MIPMAP_LINEAR=0x2702,GL_TEXTURE_MIN_FILTER=0x2801,GL_VERTEX_ARRAY=0x8074,
        GL_NORMAL_ARRAY=0x8075,GL_COLOR_ARRAY=0x8076,GL_TEXTURE_COORD_ARRAY=0x8078;
    public static final List<Integer> DRAWN=new ArrayList<>();
    public static final Set<Integer> STATES=new HashSet<>();
    public static final List<String> POINTERS=new ArrayList<>();
    public static final float[] LOADED=new float[16];
    private GL11(){}
    public static void glEnableClientState(int c){STATES.add(c);}
    public static void glDisableClientState(int c){STATES.remove(c);}
    private static void ptr(String k,int s,int t,int st,long o){POINTERS.add(k+" "+s+" "+t+" "+st+" "+o);}
    public static void glVertexPointer(int s,int t,int st,long o){ptr("vertex",s,t,st,o);}
    public static void glTexCoordPointer(int s,int t,int st,long o){ptr("tex",s,t,st,o);}
    public static void glColorPointer(int s,int t,int st,long o){ptr("color",s,t,st,o);}
    public static void glNormalPointer(int t,int st,long o){ptr("normal",3,t,st,o);}
    public static void glDrawElements(int m,int n,int t,long o){DRAWN.add(n);}
    public static void glDrawElements(int m,IntBuffer b){DRAWN.add(b.remaining());}
    public static void glGetFloat(int p,FloatBuffer b){for(int i=0;i<16;i++) b.put(b.position()+i,i%5==0?1:0);}
    public static void glLoadMatrix(FloatBuffer b){for(int i=0;i<16;i++) LOADED[i]=b.get(b.position()+i);}
}
