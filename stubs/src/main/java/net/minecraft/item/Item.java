// Stand-in for Minecraft.
package net.minecraft.item;
import net.minecraft.client.renderer.tileentity.*;
import net.minecraft.creativetab.*;
import net.minecraftforge.registries.*;
public class Item extends IForgeRegistryEntry.Impl<Item>{
    CreativeTabs tab;
    TileEntityItemStackRenderer renderer;
    public static int func_150891_b(Item i){return i==null?0:((ForgeRegistry<Item>)net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS).getID(i);}
    /**
     * Ignores the flag.
     */
    public Item func_77627_a(boolean b){return this;}
    public Item func_77637_a(CreativeTabs t){tab=t;return this;}
    public CreativeTabs func_77640_w(){return tab;}
    protected boolean func_194125_a(CreativeTabs t){return tab!=null&&t==tab;}
    /**
     * Builds the key from the registry name, giving item.minecraft:stick, where the real class
     * uses the name set by setUnlocalizedName.
     */
    public String func_77667_c(ItemStack s){return "item."+getRegistryName();}
    public String func_77653_i(ItemStack s){return net.minecraft.util.text.translation.I18n.func_74838_a(func_77667_c(s)+".name").trim();}
    public void func_77624_a(ItemStack s,net.minecraft.world.World w,java.util.List<String> l,net.minecraft.client.util.ITooltipFlag f){}
    public void func_150895_a(CreativeTabs t,net.minecraft.util.NonNullList<ItemStack> l){if(func_194125_a(t)) l.add(new ItemStack(this));}
    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer r){renderer=r;}
    public TileEntityItemStackRenderer getTileEntityItemStackRenderer(){return renderer;}
    public int getDamage(ItemStack s){return s.meta;}
    public net.minecraftforge.common.capabilities.ICapabilityProvider initCapabilities(ItemStack s,net.minecraft.nbt.NBTTagCompound n){return null;}
}
