/*
 * Draws item stacks through the native renderPipeItem. A stack whose NBT names a registered item
 * under "pipe" is drawn as that item with its "meta" value, using context 3 when "joint" is set
 * and 1 otherwise. Any other stack, or any exception while reading the tag, falls back to drawing
 * the stack itself with context 2 when CustomModel.ITEM_CTX is GUI and 0 otherwise.
 */
package cyb0124.curvy_pipes.client;

import cyb0124.curvy_pipes.common.CommonHandler;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.lwjgl.opengl.GL11;

public class ItemRenderer extends TileEntityItemStackRenderer{
    public static final TileEntityItemStackRenderer INST = new ItemRenderer();

    private static boolean tryRenderIcon(ItemStack stack){
        try{
            NBTTagCompound tag = stack.func_77978_p();
            if(tag == null) return false;
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.func_74779_i("pipe")));
            // A null item sends the stack to the fallback path.
            if(item == null) return false;
            ClientHandler.renderPipeItem(Item.func_150891_b(item), tag.func_74765_d("meta"), tag.func_74767_n("joint") ? 3 : 1);
            return true;
        }catch(Exception ignored){ return false; }
    }

    public void func_192838_a(ItemStack stack, float partialTicks){
        // Sets the bound texture's minification filter to GL_NEAREST_MIPMAP_LINEAR before every
        // item draw.
        GlStateManager.func_187421_b(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST_MIPMAP_LINEAR);
        if(!tryRenderIcon(stack))
            ClientHandler.renderPipeItem(CommonHandler.itemId(stack), CommonHandler.itemMeta(stack), CustomModel.ITEM_CTX == ItemCameraTransforms.TransformType.GUI ? 2 : 0);
    }
}
