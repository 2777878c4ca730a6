// Stand-in for Minecraft.
package net.minecraft.client.audio;
public interface ISound{}
