// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.*;
public class ForgeRegistries{
    public static final IForgeRegistry<Item> ITEMS=new ForgeRegistry<>();
    public static final IForgeRegistry<IRecipe> RECIPES=new ForgeRegistry<>();
    static{Object air=net.minecraft.init.Items.field_190931_a;}
}
