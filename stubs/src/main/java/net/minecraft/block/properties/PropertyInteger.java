// Stand-in for Minecraft.
package net.minecraft.block.properties;
import java.util.*;
public class PropertyInteger implements IProperty<Integer>{
    List<Integer> v=new ArrayList<>();
    /**
     * Unlike Minecraft, this accepts negative or reversed bounds.
     */
    protected PropertyInteger(int a,int b){while(a<=b) v.add(a++);}
    public static PropertyInteger func_177719_a(String n,int a,int b){return new PropertyInteger(a,b);}
    public Collection<Integer> func_177700_c(){return v;}
}
