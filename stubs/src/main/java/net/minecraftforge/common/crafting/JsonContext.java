// Stand-in for Forge.
package net.minecraftforge.common.crafting;
public record JsonContext(String getModId){}
