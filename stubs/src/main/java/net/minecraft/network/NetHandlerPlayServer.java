// Stand-in for Minecraft.
package net.minecraft.network;
import net.minecraft.entity.player.*;
public class NetHandlerPlayServer implements net.minecraft.network.play.INetHandlerPlayServer{public EntityPlayerMP field_147369_b;public NetHandlerPlayServer(EntityPlayerMP p){field_147369_b=p;p.field_71135_a=this;}}
