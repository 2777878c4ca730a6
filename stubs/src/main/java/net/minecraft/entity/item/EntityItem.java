// Stand-in for Minecraft.
package net.minecraft.entity.item;
import net.minecraft.item.*;
public class EntityItem extends net.minecraft.entity.Entity{
    ItemStack stack;
    public int field_145804_b;
    public EntityItem(net.minecraft.world.World w,double x,double y,double z,ItemStack s){super(w);field_70165_t=x;field_70163_u=y;field_70161_v=z;stack=s;}
    public ItemStack func_92059_d(){return stack;}
    public void func_174869_p(){field_145804_b=10;}
}
