// AE2 stand-in
package appeng.api.util;
public interface AEColoredItemDefinition{net.minecraft.item.ItemStack stack(AEColor c,int n);}
