// Stand-in for Forge.
package net.minecraftforge.fml.common.event;
public class FMLPreInitializationEvent{
    final java.io.File dir;
    public FMLPreInitializationEvent(java.io.File d){dir=d;}
    public java.io.File getModConfigurationDirectory(){return dir;}
}
