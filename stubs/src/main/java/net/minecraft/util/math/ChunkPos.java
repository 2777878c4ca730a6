// Stand-in for Minecraft.
package net.minecraft.util.math;
public class ChunkPos{public int field_77276_a,field_77275_b;public ChunkPos(int x,int z){field_77276_a=x;field_77275_b=z;}public static long func_77272_a(int x,int z){return x&0xFFFFFFFFL|(z&0xFFFFFFFFL)<<32;}}
