// Stand-in for Minecraft.
package net.minecraft.entity.player;
import com.mojang.authlib.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.item.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
public abstract class EntityPlayer extends net.minecraft.entity.Entity{
    public static IAttribute REACH_DISTANCE=()->5;
    public java.util.Map<IAttribute,Double> attributes=new java.util.HashMap<>();
    public InventoryPlayer field_71071_by=new InventoryPlayer(this);
    public Container field_71069_bz=new Container(){},field_71070_bA=field_71069_bz;
    public ItemStack field_184627_bm=ItemStack.field_190927_a;
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    GameProfile profile;
    public EntityPlayer(net.minecraft.world.World w,GameProfile g){super(w);profile=g;}
    public GameProfile func_146103_bH(){return profile;}
    public IAttributeInstance func_110148_a(IAttribute a){return ()->attributes.getOrDefault(a,a.func_111110_b());}
    public ItemStack func_184614_ca(){return field_71071_by.func_70448_g();}
    public ItemStack func_184592_cb(){return field_71071_by.field_184439_c.get(0);}
    public ItemStack func_184607_cu(){return field_184627_bm;}
    public void func_184609_a(EnumHand h){field_82175_bq=true;field_184622_au=h;}
    /**
     * Spawns the item with no motion; the real player also throws it forward with some random
     * spread.
     */
    public EntityItem func_71019_a(ItemStack s,boolean t){if(s.func_190926_b()) return null;var e=new EntityItem(field_70170_p,field_70165_t,field_70163_u+1.32,field_70161_v,s);field_70170_p.func_72838_d(e);e.field_145804_b=40;return e;}
}
