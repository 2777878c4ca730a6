// Stand-in for Minecraft.
package net.minecraft.item.crafting;
public interface IRecipe extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipe>{}
