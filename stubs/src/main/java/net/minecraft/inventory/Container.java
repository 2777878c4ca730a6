// Stand-in for Minecraft.
package net.minecraft.inventory;
import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import static net.minecraft.item.ItemStack.*;
public abstract class Container{
    public NonNullList<ItemStack> field_75153_a=NonNullList.func_191196_a();
    public List<Slot> field_75151_b=NonNullList.func_191196_a();
    public int field_75152_c;
    protected List<IContainerListener> field_75149_d=new ArrayList<>();
    protected Slot func_75146_a(Slot s){s.field_75222_d=field_75151_b.size();field_75151_b.add(s);field_75153_a.add(field_190927_a);return s;}
    public void func_75132_a(IContainerListener l){field_75149_d.add(l);var a=NonNullList.<ItemStack>func_191196_a();for(var s:field_75151_b) a.add(s.func_75211_c());l.func_71110_a(this,a);func_75142_b();}
    public void func_75142_b(){for(int i=0;i<field_75151_b.size();i++){var s=field_75151_b.get(i).func_75211_c();if(!func_77989_b(field_75153_a.get(i),s)){field_75153_a.set(i,s=s.func_77946_l());for(var l:field_75149_d) l.func_71111_a(this,i,s);}}}
    public Slot func_75139_a(int i){return field_75151_b.get(i);}
    public boolean func_75145_c(EntityPlayer p){return true;}
    public ItemStack func_82846_b(EntityPlayer p,int i){return field_190927_a;}
    public ItemStack func_184996_a(int i,int b,ClickType t,EntityPlayer p){
        var r=field_190927_a;
        // Negative ids do nothing; the real method drops the held stack on -999.
        if(i<0) return r;
        var q=func_75139_a(i);
        if(t==ClickType.QUICK_MOVE) for(ItemStack s;!(s=func_82846_b(p,i)).func_190926_b()&&s.func_77969_a(q.func_75211_c());) r=s.func_77946_l();
        // PICKUP just swaps held and slot stacks whatever the button; the real method also merges,
        // splits and checks limits.
        if(t==ClickType.PICKUP){var c=p.field_71071_by.func_70445_o();p.field_71071_by.func_70437_b(q.func_75211_c());q.func_75215_d(c);}
        return r;
    }
    protected boolean func_75135_a(ItemStack s,int a,int b,boolean r){
        boolean m=false;
        for(int p=0;p<2;p++) for(int k=0;k<b-a&&!s.func_190926_b();k++){
            var q=field_75151_b.get(r?b-1-k:a+k);var t=q.func_75211_c();int n=Math.min(s.func_190916_E(),q.func_75219_a()-t.func_190916_E());
            if(n<=0||(p==0?t.func_190926_b()||!t.func_77969_a(s)||!func_77970_a(t,s):!t.func_190926_b())) continue;
            if(p==1) q.func_75215_d(s.func_77979_a(n));
            else{t.func_190917_f(n);s.func_190918_g(n);q.func_75218_e();}
            m=true;
        }
        return m;
    }
}
