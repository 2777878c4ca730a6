// Stand-in for Minecraft.
package net.minecraft.client.renderer.vertex;
import java.util.*;
public class VertexFormat{
    List<VertexFormatElement> elements=new ArrayList<>();
    List<Integer> offsets=new ArrayList<>();
    int size;
    /**
     * Lacks Minecraft's check that ignores a second position element.
     */
    public VertexFormat func_181721_a(VertexFormatElement e){elements.add(e);offsets.add(size);size+=e.func_177368_f();return this;}
    public int func_177338_f(){return size;}
    public List<VertexFormatElement> func_177343_g(){return elements;}
    public VertexFormatElement func_177348_c(int i){return elements.get(i);}
    public int func_181720_d(int i){return offsets.get(i);}
}
