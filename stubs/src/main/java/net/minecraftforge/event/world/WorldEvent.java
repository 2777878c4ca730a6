// Stand-in for Forge.
package net.minecraftforge.event.world;
import net.minecraft.world.*;
public class WorldEvent extends net.minecraftforge.fml.common.eventhandler.Event{
    World world;
    public WorldEvent(World w){world=w;}
    public World getWorld(){return world;}
    public static class Load extends WorldEvent{public Load(World w){super(w);}}
    public static class Unload extends WorldEvent{public Unload(World w){super(w);}}
}
