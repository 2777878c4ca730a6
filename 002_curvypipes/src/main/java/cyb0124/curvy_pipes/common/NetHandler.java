/*
 * Moves custom "curvy_pipes" packets between the native side and the network. Incoming payloads
 * are copied into byte arrays and passed to handleS2C or handleC2S on the world thread that owns
 * the handler. A non-null String returned from those calls is logged as a warning. The send
 * helpers wrap byte arrays into proxy packets on the same channel.
 */
package cyb0124.curvy_pipes.common;

import cyb0124.curvy_pipes.Mod;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class NetHandler{
    private final FMLEventChannel channel = NetworkRegistry.INSTANCE.newEventDrivenChannel("curvy_pipes");
    private static native String handleC2S(EntityPlayerMP player, byte[] packet);
    private static native String handleS2C(byte[] packet);
    /**
     * Registering this instance is what delivers channel events to the instance methods below, so
     * they only fire for an object built through this constructor.
     */
    public NetHandler(){channel.register(this);}
    private byte[] readByteBuf(ByteBuf data){
        // the backing array can only be used directly when it holds exactly the readable bytes
        if(data.hasArray() && data.arrayOffset() == 0 && data.readerIndex() == 0 && data.readableBytes() == data.array().length) return data.array();
        // The copy path advances the buffer's reader index past the bytes it reads.
        var msg = new byte[data.readableBytes()];
        data.readBytes(msg);
        return msg;
    }
    @SubscribeEvent
    public void onS2C(FMLNetworkEvent.ClientCustomPacketEvent evt){
        var msg = readByteBuf(evt.getPacket().payload());
        var handler = (INetHandlerPlayClient)evt.getHandler();
        var thread = FMLCommonHandler.instance().getWorldThread(handler);
        Runnable task = () -> {
            var error = handleS2C(msg);
            if(error != null) Mod.LOGGER.warn("Failed to handle packet from server: {}", error);
        };
        // Runs at once when already on the world thread; otherwise it is queued there, so the
        // native handler only ever runs on that thread.
        if(thread.func_152345_ab()) task.run();
        else thread.func_152344_a(task);
    }
    @SubscribeEvent
    public void onC2S(FMLNetworkEvent.ServerCustomPacketEvent evt){
        var msg = readByteBuf(evt.getPacket().payload());
        var handler = (NetHandlerPlayServer)evt.getHandler();
        var player = handler.field_147369_b;
        var thread = FMLCommonHandler.instance().getWorldThread(handler);
        Runnable task = () -> {
            var error = handleC2S(player, msg);
            if(error != null) Mod.LOGGER.warn("Failed to handle packet from {}: {}", player.func_146103_bH().getName(), error);
        };
        if(thread.func_152345_ab()) task.run();
        else thread.func_152344_a(task);
    }
    /**
     * Unpooled.wrappedBuffer wraps the array without copying it, so data must not be changed after
     * it is passed in.
     */
    private void sendToServer(byte[] data){channel.sendToServer(new FMLProxyPacket(new PacketBuffer(Unpooled.wrappedBuffer(data)), "curvy_pipes"));}
    private void sendToPlayer(EntityPlayerMP player, byte[] data){channel.sendTo(new FMLProxyPacket(new PacketBuffer(Unpooled.wrappedBuffer(data)), "curvy_pipes"), player);}
}
