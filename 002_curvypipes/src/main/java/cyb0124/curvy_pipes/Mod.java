/*
 * Forge entry point for the mod. Class initialisation loads the native library. preInit loads the
 * config and registers the event handlers, init creates the NetHandler, and each id remapping is
 * reported to CommonHandler.
 */
package cyb0124.curvy_pipes;

import cyb0124.curvy_pipes.client.ClientHandler;
import cyb0124.curvy_pipes.common.CommonHandler;
import cyb0124.curvy_pipes.common.NetHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLModIdMappingEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@net.minecraftforge.fml.common.Mod(modid = "curvy_pipes", name = "curvy_pipes", version = "1.0")
public class Mod{
    public static final Logger LOGGER = LogManager.getLogger("curvy_pipes");
    /**
     * The side is read once, when the class is initialised, and both preInit and other code branch
     * on it.
     */
    public static final boolean IS_CLIENT = FMLCommonHandler.instance().getSide().isClient();
    // Read by the native core, which sends its packets through it.
    static NetHandler NET;
    static{System.loadLibrary("curvy_pipes");}
    @net.minecraftforge.fml.common.Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt){
        // The config is loaded before the handlers are registered, so no handler sees an unloaded
        // config.
        CommonHandler.loadConfig();
        MinecraftForge.EVENT_BUS.register(CommonHandler.class);
        // ClientHandler is subscribed only on the client side. CommonHandler is subscribed on both
        // sides.
        if(IS_CLIENT) MinecraftForge.EVENT_BUS.register(ClientHandler.class);
    }
    @net.minecraftforge.fml.common.Mod.EventHandler
    public void init(FMLInitializationEvent evt){NET = new NetHandler();}
    @net.minecraftforge.fml.common.Mod.EventHandler
    public void idMapped(FMLModIdMappingEvent evt){CommonHandler.idMapped();}
}
