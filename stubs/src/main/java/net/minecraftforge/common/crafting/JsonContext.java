// Stand-in for Forge.
package net.minecraftforge.common.crafting;
public class JsonContext{
    final String modId;
    public JsonContext(String m){modId=m;}
    public String getModId(){return modId;}
}
