// Stand-in for Minecraft.
package net.minecraft.network;
@SuppressWarnings("deprecation")
public class PacketBuffer extends io.netty.buffer.DuplicatedByteBuf{
    public PacketBuffer(io.netty.buffer.ByteBuf b){super(b);}
}
