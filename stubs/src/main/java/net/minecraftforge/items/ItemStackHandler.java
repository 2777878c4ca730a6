// Stand-in for Forge.
package net.minecraftforge.items;
import net.minecraft.item.*;
public class ItemStackHandler implements IItemHandler{
    protected ItemStack[] stacks;
    public ItemStackHandler(int n){stacks=new ItemStack[n];java.util.Arrays.fill(stacks,ItemStack.field_190927_a);}
    public int getSlots(){return stacks.length;}
    public ItemStack getStackInSlot(int i){return stacks[i];}
    public ItemStack insertItem(int i,ItemStack s,boolean m){
        // Every slot holds 64 at most, ignoring the item's own stack limit that Forge also
        // enforces.
        var e=stacks[i];int h=e.func_190916_E(),n=Math.min(64-h,s.func_190916_E());
        if(n<=0||h>0&&!(e.func_77969_a(s)&&ItemStack.func_77970_a(e,s))) return s;
        if(!m) (stacks[i]=s.func_77946_l()).func_190920_e(h+n);
        var r=s.func_77946_l();r.func_190918_g(n);return r.func_190926_b()?ItemStack.field_190927_a:r;
    }
    public ItemStack extractItem(int i,int a,boolean m){
        var e=stacks[i];int n=Math.min(a,e.func_190916_E());
        if(n<=0) return ItemStack.field_190927_a;
        var r=e.func_77946_l();r.func_190920_e(n);
        if(!m){var k=e.func_77946_l();k.func_190918_g(n);stacks[i]=k.func_190926_b()?ItemStack.field_190927_a:k;}
        return r;
    }
}
