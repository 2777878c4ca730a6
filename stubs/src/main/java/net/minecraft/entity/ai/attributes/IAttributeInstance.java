// Stand-in for Minecraft.
package net.minecraft.entity.ai.attributes;
public interface IAttributeInstance{double func_111126_e();}
