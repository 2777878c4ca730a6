// Stand-in for Minecraft.
package net.minecraft.network.play;
public interface INetHandlerPlayClient extends net.minecraft.network.INetHandler{}
