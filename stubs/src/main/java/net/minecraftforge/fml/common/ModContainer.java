// Stand-in for Forge.
package net.minecraftforge.fml.common;
public class ModContainer{
    final Object mod;
    final Mod m;
    ModContainer(Object o){mod=o;m=o.getClass().getAnnotation(Mod.class);}
    public String getModId(){return m.modid();}
    public String getName(){return m.name();}
    public String getVersion(){return m.version();}
    public Object getMod(){return mod;}
}
