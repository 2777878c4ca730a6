// Stand-in for Forge.
package net.minecraftforge.fml.common.network;
import java.util.*;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
public class FMLEventChannel{
    static final List<FMLEventChannel> ALL=new ArrayList<>();
    final String name;
    final EventBus bus=new EventBus();
    FMLEventChannel(String n){name=n;ALL.add(this);}
    public void register(Object o){bus.register(o);}
    void post(Event e){for(var c:ALL) if(c.name.equals(name)) c.bus.post(e);}
    FMLProxyPacket copy(FMLProxyPacket p){return new FMLProxyPacket(new net.minecraft.network.PacketBuffer(io.netty.buffer.Unpooled.copiedBuffer(p.payload())),name);}
    static NetHandlerPlayClient client(){
        var mc=net.minecraft.client.Minecraft.func_71410_x();
        return mc==null||mc.field_71439_g==null?null:mc.field_71439_g.field_71174_a;
    }
    public void sendToServer(FMLProxyPacket p){post(new FMLNetworkEvent.ServerCustomPacketEvent(client().server,copy(p)));}
    public void sendTo(FMLProxyPacket p,net.minecraft.entity.player.EntityPlayerMP player){
        var c=client();
        if(c!=null&&c.server==player.field_71135_a) post(new FMLNetworkEvent.ClientCustomPacketEvent(c,copy(p)));
    }
}
