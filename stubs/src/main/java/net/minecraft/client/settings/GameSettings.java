// Stand-in for Minecraft.
package net.minecraft.client.settings;
public class GameSettings{public KeyBinding field_151444_V=new KeyBinding();public int field_74335_Z;}
