// Stand-in for Minecraft.
package net.minecraft.util;
public class ResourceLocation{
    protected String field_110626_a,field_110625_b;
    public ResourceLocation(String s){this(s.indexOf(':')>0?s.substring(0,s.indexOf(':')):"minecraft",s.substring(s.indexOf(':')+1));}
    public ResourceLocation(String d,String p){field_110626_a=d.toLowerCase();field_110625_b=p.toLowerCase();}
    public String toString(){return field_110626_a+":"+field_110625_b;}
    public boolean equals(Object o){return o instanceof ResourceLocation r&&toString().equals(r.toString());}
    public int hashCode(){return toString().hashCode();}
}
