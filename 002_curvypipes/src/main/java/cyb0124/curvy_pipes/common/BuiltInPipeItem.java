/*
 * Defines one item, registered as curvy_pipes:pipe, whose variants differ by metadata; their names
 * and tooltips come from native methods keyed on item id and meta. makeIcon builds a meta-0 stack
 * whose tag names another item, and func_77653_i turns such a tag into a pipe-variant or
 * joint-variant name for that item, otherwise using the normal name. The constructor registers the
 * item and stores it in INST, which stays null until then.
 */
package cyb0124.curvy_pipes.common;

import com.mojang.realmsclient.gui.ChatFormatting;

import cyb0124.curvy_pipes.Mod;
import cyb0124.curvy_pipes.client.ItemRenderer;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class BuiltInPipeItem extends Item {
    public static BuiltInPipeItem INST;
    /**
     * Metadata values listed in the creative tab; element 0 is never listed.
     */
    private final short[] tabData;

    @SuppressWarnings("SameParameterValue")
    private static native String langKey(int itemId, int meta);

    @SuppressWarnings("SameParameterValue")
    private static native String tooltip(int itemId, int meta);

    BuiltInPipeItem(IForgeRegistry<Item> reg, CreativeTabs tab, short[] tabData){
        this.tabData = tabData;
        func_77627_a(true);
        func_77637_a(tab);
        // The custom stack renderer is set only when Mod.IS_CLIENT holds.
        if(Mod.IS_CLIENT) setTileEntityItemStackRenderer(ItemRenderer.INST);
        setRegistryName("curvy_pipes", "pipe");
        reg.register(this);
        INST = this;
    }

    public ItemStack makeIcon(Item pipe, short meta, boolean joint){
        final NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("pipe", pipe.getRegistryName().toString());
        // A tag for meta 0 with no joint flag carries only the pipe key.
        if(meta != 0) tag.func_74777_a("meta", meta);
        if(joint) tag.func_74757_a("joint", true);
        // The variant is always meta 0 of this item; the target item lives only in the tag.
        final ItemStack result = new ItemStack(this, 1, 0);
        result.func_77982_d(tag);
        return result;
    }

    @Override
    public String func_77667_c(ItemStack stack){
        final String result = langKey(CommonHandler.itemId(stack), CommonHandler.itemMeta(stack));
        // When the native lookup returns null, "invalid" is used as the key.
        return result == null ? "invalid" : result;
    }

    @SuppressWarnings("ConstantConditions")
    private static String tryNameIcon(ItemStack stack){
        try{
            final NBTTagCompound tag = stack.func_77978_p();
            if(tag == null) return null;
            final Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.func_74779_i("pipe")));
            if(item == null) return null;
            final String name = item.func_77653_i(new ItemStack(item, 1, tag.func_74765_d("meta")));
            // The joint flag picks the key, e.g. true gives curvy_pipes.joint_variant_of, with the
            // target's display name as the argument.
            return I18n.func_74837_a("curvy_pipes" + (tag.func_74767_n("joint") ? ".joint_variant_of" : ".pipe_variant_of"), new Object[]{name});
        }catch(Exception ignored){}
        return null;
    }

    @Override
    public String func_77653_i(ItemStack stack){
        final String iconName = tryNameIcon(stack);
        if(iconName != null) return iconName;
        return super.func_77653_i(stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, World level, List<String> out, ITooltipFlag flags){
        final String line = tooltip(CommonHandler.itemId(stack), CommonHandler.itemMeta(stack));
        // When the native lookup returns null, no line is added.
        if(line != null) out.add(ChatFormatting.YELLOW + line);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items){
        // Other tabs get nothing.
        if(!func_194125_a(tab)) return;
        // Starts at 1, so a one-element array lists no variants.
        for(int i = 1; i != tabData.length; ++i)
            items.add(new ItemStack(this, 1, tabData[i]));
    }
}
