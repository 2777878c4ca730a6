// Stand-in for Forge.
package net.minecraftforge.fml.common;
public record ModContainer(Object getMod,Mod m){public String getModId(){return m.modid();}public String getName(){return m.name();}public String getVersion(){return m.version();}}
