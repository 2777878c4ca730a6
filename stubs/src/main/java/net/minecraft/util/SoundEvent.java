// Stand-in for Minecraft.
package net.minecraft.util;
public class SoundEvent{
    ResourceLocation name;
    public SoundEvent(ResourceLocation n){name=n;}
}
