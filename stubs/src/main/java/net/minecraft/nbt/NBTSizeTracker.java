// Stand-in for Minecraft.
package net.minecraft.nbt;
public class NBTSizeTracker{public static NBTSizeTracker field_152451_a=new NBTSizeTracker();}
