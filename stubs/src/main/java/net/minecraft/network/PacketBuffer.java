// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
/**
 * Only plain ByteBuf methods exist here, without Minecraft's helpers such as var-int and string
 * reads.
 */
public class PacketBuffer extends DuplicatedByteBuf{public PacketBuffer(ByteBuf b){super(b);}}
