// Stand-in for Minecraft.
package net.minecraft.client.network;
public record NetHandlerPlayClient(net.minecraft.network.NetHandlerPlayServer server) implements net.minecraft.network.play.INetHandlerPlayClient{}
