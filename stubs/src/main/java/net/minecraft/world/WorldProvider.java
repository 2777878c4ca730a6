// Stand-in for Minecraft.
package net.minecraft.world;
public record WorldProvider(int getDimension){}
