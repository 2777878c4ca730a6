// Stand-in for Forge.
package net.minecraftforge.fml.common.network;
import net.minecraft.network.*;
import net.minecraft.network.play.*;
import net.minecraftforge.fml.common.network.internal.*;
public class FMLNetworkEvent<T extends INetHandler> extends net.minecraftforge.fml.common.eventhandler.Event{
    T handler;
    FMLNetworkEvent(T h){handler=h;}
    public T getHandler(){return handler;}
    public abstract static class CustomPacketEvent<S extends INetHandler> extends FMLNetworkEvent<S>{FMLProxyPacket packet;CustomPacketEvent(S h,FMLProxyPacket p){super(h);packet=p;}public FMLProxyPacket getPacket(){return packet;}}
    public static class ClientCustomPacketEvent extends CustomPacketEvent<INetHandlerPlayClient>{public ClientCustomPacketEvent(INetHandlerPlayClient h,FMLProxyPacket p){super(h,p);}}
    public static class ServerCustomPacketEvent extends CustomPacketEvent<INetHandlerPlayServer>{public ServerCustomPacketEvent(INetHandlerPlayServer h,FMLProxyPacket p){super(h,p);}}
}
