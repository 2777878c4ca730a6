// Stand-in for Minecraft.
package net.minecraft.network.play;
public interface INetHandlerPlayServer extends net.minecraft.network.INetHandler{}
