// Stand-in for Forge.
package net.minecraftforge.common.crafting;
public class JsonContext{
    private final String modId;
    public JsonContext(String m){modId=m;}
    public String getModId(){return modId;}
}
