// Stand-in for Minecraft.
package net.minecraft.inventory;
import net.minecraft.item.*;
public class Slot{
    public IInventory field_75224_c;
    int index;
    public int field_75222_d,field_75223_e,field_75221_f;
    public Slot(IInventory v,int i,int x,int y){field_75224_c=v;index=i;field_75223_e=x;field_75221_f=y;}
    public ItemStack func_75211_c(){return field_75224_c.func_70301_a(index);}
    public void func_75215_d(ItemStack s){field_75224_c.func_70299_a(index,s);func_75218_e();}
    public void func_75218_e(){field_75224_c.func_70296_d();}
    public int func_75219_a(){return field_75224_c.func_70297_j_();}
    public ItemStack func_190901_a(net.minecraft.entity.player.EntityPlayer p,ItemStack s){func_75218_e();return s;}
}
