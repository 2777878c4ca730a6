// Stand-in for Minecraft.
package net.minecraft.client.renderer.vertex;
import static net.minecraft.client.renderer.vertex.VertexFormatElement.EnumType.*;
import static net.minecraft.client.renderer.vertex.VertexFormatElement.EnumUsage.*;
public class DefaultVertexFormats{
    public static VertexFormatElement field_181713_m=e(0,FLOAT,POSITION,3),field_181714_n=e(0,UBYTE,COLOR,4),field_181715_o=e(0,FLOAT,UV,2),field_181716_p=e(1,SHORT,UV,2),field_181717_q=e(0,BYTE,NORMAL,3),field_181718_r=e(0,BYTE,PADDING,1);
    public static VertexFormat field_181706_f=f(field_181713_m,field_181714_n),field_181707_g=f(field_181713_m,field_181715_o),field_181712_l=f(field_181713_m,field_181715_o,field_181714_n,field_181717_q,field_181718_r);
    static VertexFormatElement e(int i,VertexFormatElement.EnumType t,VertexFormatElement.EnumUsage u,int c){return new VertexFormatElement(i,t,u,c);}
    static VertexFormat f(VertexFormatElement... e){var f=new VertexFormat();for(var x:e) f.func_181721_a(x);return f;}
}
