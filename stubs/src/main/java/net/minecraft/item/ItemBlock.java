// Stand-in for Minecraft.
package net.minecraft.item;
import net.minecraft.block.Block;
public class ItemBlock extends Item{
    protected final Block field_150939_a;
    public ItemBlock(Block b){field_150939_a=b;}
    public Block func_179223_d(){return field_150939_a;}
}
