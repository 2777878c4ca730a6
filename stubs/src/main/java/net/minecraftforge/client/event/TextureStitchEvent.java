// Stand-in for Forge.
package net.minecraftforge.client.event;
import net.minecraft.client.renderer.texture.*;
public class TextureStitchEvent extends net.minecraftforge.fml.common.eventhandler.Event{
    TextureMap map;
    public TextureStitchEvent(TextureMap m){map=m;}
    public TextureMap getMap(){return map;}
    public static class Post extends TextureStitchEvent{public Post(TextureMap m){super(m);}}
}
