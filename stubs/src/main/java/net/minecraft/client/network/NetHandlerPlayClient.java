// Stand-in for Minecraft.
package net.minecraft.client.network;
public class NetHandlerPlayClient implements net.minecraft.network.play.INetHandlerPlayClient{
    public final net.minecraft.network.NetHandlerPlayServer server;
    public NetHandlerPlayClient(net.minecraft.network.NetHandlerPlayServer s){server=s;}
}
