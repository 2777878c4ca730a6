// Stand-in for Minecraft.
package net.minecraft.client.renderer.vertex;
import static net.minecraft.client.renderer.vertex.VertexFormatElement.EnumType.*;
import static net.minecraft.client.renderer.vertex.VertexFormatElement.EnumUsage.*;
public class DefaultVertexFormats{
    public static final VertexFormatElement field_181713_m=new VertexFormatElement(0,FLOAT,POSITION,3),field_181714_n=new VertexFormatElement(0,UBYTE,COLOR,4),
        field_181715_o=new VertexFormatElement(0,FLOAT,UV,2),field_181716_p=new VertexFormatElement(1,SHORT,UV,2),
        field_181717_q=new VertexFormatElement(0,BYTE,NORMAL,3),field_181718_r=new VertexFormatElement(0,BYTE,PADDING,1);
    public static final VertexFormat field_181706_f=new VertexFormat().func_181721_a(field_181713_m).func_181721_a(field_181714_n),
        field_181707_g=new VertexFormat().func_181721_a(field_181713_m).func_181721_a(field_181715_o),
        field_181712_l=new VertexFormat().func_181721_a(field_181713_m).func_181721_a(field_181715_o).func_181721_a(field_181714_n).func_181721_a(field_181717_q).func_181721_a(field_181718_r);
}
