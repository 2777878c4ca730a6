// Stand-in for Minecraft.
package net.minecraft.client.audio;
/**
 * Only appends the sound to played and plays nothing, where the real SoundHandler passes it to the
 * sound engine.
 */
public class SoundHandler{public java.util.List<ISound> played=new java.util.ArrayList<>();public void func_147682_a(ISound s){played.add(s);}}
