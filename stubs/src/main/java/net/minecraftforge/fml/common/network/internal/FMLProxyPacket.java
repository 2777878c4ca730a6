// Stand-in for Forge.
package net.minecraftforge.fml.common.network.internal;
public record FMLProxyPacket(net.minecraft.network.PacketBuffer payload,String channel){}
