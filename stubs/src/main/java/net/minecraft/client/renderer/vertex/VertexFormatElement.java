// Stand-in for Minecraft.
package net.minecraft.client.renderer.vertex;
import java.nio.*;
import static net.minecraft.client.renderer.OpenGlHelper.*;
import static org.lwjgl.opengl.GL11.*;
public class VertexFormatElement{
    int index,count;
    EnumType type;
    EnumUsage usage;
    public VertexFormatElement(int i,EnumType t,EnumUsage u,int c){index=i;type=t;usage=u;count=c;}
    public EnumUsage func_177375_c(){return usage;}
    public int func_177368_f(){return type.size*count;}
    public enum EnumType{FLOAT(4,GL_FLOAT),UBYTE(1,GL_UNSIGNED_BYTE),BYTE(1,GL_BYTE),SHORT(2,GL_SHORT);int size,gl;EnumType(int s,int g){size=s;gl=g;}}
    public enum EnumUsage{
        POSITION,NORMAL,COLOR,UV,MATRIX,BLEND_WEIGHT,PADDING,GENERIC;
        public void preDraw(VertexFormat f,int i,int s,ByteBuffer b){draw(f,i,s,b,true);}
        public void postDraw(VertexFormat f,int i,int s,ByteBuffer b){draw(f,i,s,b,false);}
        void draw(VertexFormat f,int i,int s,ByteBuffer b,boolean p){
            // GENERIC elements are skipped here, while Forge binds them as generic vertex
            // attributes.
            if(ordinal()>3) return;
            var e=f.func_177348_c(i);int o=f.func_181720_d(i),n=e.count,t=e.type.gl,a=GL_VERTEX_ARRAY+ordinal()+(this==UV?1:0);b.position(o);
            if(this==UV) func_77472_b(field_77478_a+e.index);
            if(!p) glDisableClientState(a);
            else if(this==POSITION) glVertexPointer(n,t,s,o);
            else if(this==NORMAL) glNormalPointer(t,s,o);
            else if(this==COLOR) glColorPointer(n,t,s,o);
            else glTexCoordPointer(n,t,s,o);
            if(p) glEnableClientState(a);
            if(this==UV) func_77472_b(field_77478_a);
        }
    }
}
