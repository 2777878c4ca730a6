// Stand-in for Forge.
package net.minecraftforge.fml.common;
import net.minecraft.client.Minecraft;
import net.minecraft.network.*;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
public class FMLCommonHandler{
    private static final FMLCommonHandler INSTANCE=new FMLCommonHandler();
    Side side=Side.SERVER;
    public static FMLCommonHandler instance(){return INSTANCE;}
    public Side getSide(){return side;}
    public IThreadListener getWorldThread(INetHandler h){
        if(h instanceof NetHandlerPlayServer s) return (WorldServer)s.field_147369_b.field_70170_p;
        return Minecraft.func_71410_x();
    }
}
