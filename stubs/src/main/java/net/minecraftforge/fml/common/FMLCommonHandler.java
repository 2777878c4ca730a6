// Stand-in for Forge.
package net.minecraftforge.fml.common;
import net.minecraft.network.*;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;
public class FMLCommonHandler{
    static final FMLCommonHandler INSTANCE=new FMLCommonHandler();
    Side side=Side.SERVER;
    public static FMLCommonHandler instance(){return INSTANCE;}
    public Side getSide(){return side;}
    public IThreadListener getWorldThread(INetHandler h){
        if(h instanceof NetHandlerPlayServer s) return (net.minecraft.world.WorldServer)s.field_147369_b.field_70170_p;
        return net.minecraft.client.Minecraft.func_71410_x();
    }
}
