// Stand-in for Minecraft.
package net.minecraft.entity.player;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
public class InventoryPlayer implements IInventory{
    public NonNullList<ItemStack> field_70462_a=NonNullList.func_191197_a(36,ItemStack.field_190927_a),field_184439_c=NonNullList.func_191197_a(1,ItemStack.field_190927_a);
    public int field_70461_c;
    ItemStack carried=ItemStack.field_190927_a;
    public InventoryPlayer(EntityPlayer p){}
    public ItemStack func_70448_g(){return field_70462_a.get(field_70461_c);}
    public ItemStack func_70445_o(){return carried;}
    public void func_70437_b(ItemStack s){carried=s;}
    /**
     * Any index from 36 up reads the offhand; the real class puts armor at 36 to 39 and offhand at
     * 40.
     */
    public ItemStack func_70301_a(int i){return i<36?field_70462_a.get(i):field_184439_c.get(0);}
    public void func_70299_a(int i,ItemStack s){if(i<36) field_70462_a.set(i,s);else field_184439_c.set(0,s);}
    public boolean func_70441_a(ItemStack s){return new Container(){boolean add(){for(int i=0;i<36;i++) func_75146_a(new Slot(InventoryPlayer.this,i,0,0));return func_75135_a(s,0,36,false);}}.add();}
    public net.minecraft.util.text.ITextComponent func_145748_c_(){return ()->"Inventory";}
}
