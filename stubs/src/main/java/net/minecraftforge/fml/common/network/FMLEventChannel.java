// Stand-in for Forge.
package net.minecraftforge.fml.common.network;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.network.internal.*;
public class FMLEventChannel{
    static java.util.List<FMLEventChannel> ALL=new java.util.ArrayList<>();
    String name;
    EventBus bus=new EventBus();
    FMLEventChannel(String n){name=n;ALL.add(this);}
    public void register(Object o){bus.register(o);}
    /**
     * Delivers in-process to every channel with this name, not over the network as in Forge.
     */
    void post(Event e){for(var c:ALL) if(c.name.equals(name)) c.bus.post(e);}
    FMLProxyPacket copy(FMLProxyPacket p){return new FMLProxyPacket(new net.minecraft.network.PacketBuffer(io.netty.buffer.Unpooled.copiedBuffer(p.payload())),name);}
    static net.minecraft.client.network.NetHandlerPlayClient client(){var m=net.minecraft.client.Minecraft.func_71410_x();return m==null||m.field_71439_g==null?null:m.field_71439_g.field_71174_a;}
    public void sendToServer(FMLProxyPacket p){post(new FMLNetworkEvent.ServerCustomPacketEvent(client().server(),copy(p)));}
    public void sendTo(FMLProxyPacket p,net.minecraft.entity.player.EntityPlayerMP e){var c=client();if(c!=null&&c.server()==e.field_71135_a) post(new FMLNetworkEvent.ClientCustomPacketEvent(c,copy(p)));}
}
