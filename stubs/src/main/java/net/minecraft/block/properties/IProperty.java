// Stand-in for Minecraft.
package net.minecraft.block.properties;
public interface IProperty<T extends Comparable<T>>{java.util.Collection<T> func_177700_c();}
