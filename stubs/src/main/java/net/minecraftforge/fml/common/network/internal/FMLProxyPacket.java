// Stand-in for Forge.
package net.minecraftforge.fml.common.network.internal;
public class FMLProxyPacket{
    final net.minecraft.network.PacketBuffer payload;
    public FMLProxyPacket(net.minecraft.network.PacketBuffer p,String channel){payload=p;}
    public io.netty.buffer.ByteBuf payload(){return payload;}
}
