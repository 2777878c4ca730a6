// Stand-in for Minecraft.
package net.minecraft.init;
import net.minecraft.item.*;
public class Items{
    public static Item field_190931_a=add("air"),field_151008_G=add("feather"),field_151055_y=add("stick"),field_151034_e=add("apple");
    static Item add(String n){var i=new Item().setRegistryName("minecraft",n);net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.register(i);return i;}
}
