// Stand-in for Minecraft.
package net.minecraft.client.renderer.tileentity;
import net.minecraft.util.*;
public abstract class TileEntitySpecialRenderer<T extends net.minecraft.tileentity.TileEntity>{
    protected static ResourceLocation[] field_178460_a=new ResourceLocation[10];
    static{for(int i=0;i<10;i++) field_178460_a[i]=new ResourceLocation("textures/blocks/destroy_stage_"+i+".png");}
}
