// Stand-in for Minecraft.
package net.minecraft.item;
import net.minecraft.init.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.*;
public class ItemStack implements ICapabilitySerializable<NBTTagCompound>{
    public static ItemStack field_190927_a=new ItemStack((Item)null);
    Item i;
    int n,meta;
    NBTTagCompound t;
    ICapabilityProvider c;
    public ItemStack(Item a){this(a,1,0);}
    public ItemStack(Item a,int b,int m){i=a;n=b;meta=m;c=a==null?null:a.initCapabilities(this,null);}
    public ItemStack(NBTTagCompound a){this(byName(a.func_74779_i("id")),a.func_74771_c("Count"),Math.max(0,a.func_74765_d("Damage")));if(a.func_74764_b("tag")) t=a.func_74775_l("tag");}
    static Item byName(String s){var a=net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(new ResourceLocation(s));return a==null?Items.field_190931_a:a;}
    public boolean func_190926_b(){return this==field_190927_a||i==null||i==Items.field_190931_a||n<=0||meta<-32768||meta>65535;}
    public Item func_77973_b(){return func_190926_b()?Items.field_190931_a:i;}
    public int func_190916_E(){return func_190926_b()?0:n;}
    public void func_190920_e(int a){n=a;}
    public void func_190917_f(int a){n+=a;}
    public void func_190918_g(int a){n-=a;}
    public ItemStack func_77979_a(int a){var r=func_77946_l();r.n=a=Math.min(a,n);n-=a;return r;}
    public ItemStack func_77946_l(){var r=new ItemStack(i,n,meta);if(t!=null) r.t=t.func_74737_b();return r;}
    public boolean func_77969_a(ItemStack o){return !o.func_190926_b()&&i==o.i&&meta==o.meta;}
    /**
     * Compares tags only; Forge also requires compatible capabilities.
     */
    public static boolean func_77970_a(ItemStack a,ItemStack b){return a.func_190926_b()?b.func_190926_b():!b.func_190926_b()&&java.util.Objects.equals(a.t,b.t);}
    public static boolean func_77989_b(ItemStack a,ItemStack b){return func_77970_a(a,b)&&(a.func_190926_b()||a.n==b.n&&a.func_77969_a(b));}
    public NBTTagCompound func_77978_p(){return t;}
    public void func_77982_d(NBTTagCompound a){t=a;}
    public String func_82833_r(){return func_77973_b().func_77653_i(this);}
    /**
     * Writes no ForgeCaps entry, unlike Forge's writeToNBT.
     */
    public NBTTagCompound serializeNBT(){var a=new NBTTagCompound();a.func_74778_a("id",""+func_77973_b().getRegistryName());a.func_74774_a("Count",(byte)n);a.func_74777_a("Damage",(short)meta);if(t!=null) a.func_74782_a("tag",t);return a;}
    public void deserializeNBT(NBTTagCompound a){t=new ItemStack(a).t;}
    public <T> T getCapability(Capability<T> a,EnumFacing f){return c==null?null:c.getCapability(a,f);}
    /**
     * Prints the registry name where the real method prints the unlocalized name.
     */
    public String toString(){return n+"x"+func_77973_b().getRegistryName()+"@"+meta;}
}
