// Stand-in for Minecraft.
package net.minecraft.item;
import net.minecraft.block.*;
public class ItemBlock extends Item{protected Block field_150939_a;public ItemBlock(Block b){field_150939_a=b;}public Block func_179223_d(){return field_150939_a;}}
