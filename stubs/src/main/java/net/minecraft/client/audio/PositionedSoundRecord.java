// Stand-in for Minecraft.
package net.minecraft.client.audio;
import net.minecraft.util.*;
public class PositionedSoundRecord implements ISound{
    public SoundEvent sound;
    public float volume,pitch;
    public PositionedSoundRecord(SoundEvent s,float v,float p){sound=s;volume=v;pitch=p;}
    public static PositionedSoundRecord func_184371_a(SoundEvent s,float p){return new PositionedSoundRecord(s,.25F,p);}
}
