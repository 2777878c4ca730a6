// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;
import net.minecraftforge.registries.*;
public class ForgeRegistries{
    public static IForgeRegistry<net.minecraft.item.Item> ITEMS=new ForgeRegistry<>();
    public static IForgeRegistry<net.minecraft.item.crafting.IRecipe> RECIPES=new ForgeRegistry<>();
    static{var a=net.minecraft.init.Items.field_190931_a;}
}
