// Stand-in for Forge.
package net.minecraftforge.fml.common;
import net.minecraft.network.*;
import net.minecraftforge.fml.relauncher.*;
public class FMLCommonHandler{
    static FMLCommonHandler INSTANCE=new FMLCommonHandler();
    /**
     * Starts as SERVER; Loader.loadMods sets the real side.
     */
    Side side=Side.SERVER;
    public static FMLCommonHandler instance(){return INSTANCE;}
    public Side getSide(){return side;}
    public net.minecraft.util.IThreadListener getWorldThread(INetHandler h){return h instanceof NetHandlerPlayServer s?(net.minecraft.world.WorldServer)s.field_147369_b.field_70170_p:net.minecraft.client.Minecraft.func_71410_x();}
}
