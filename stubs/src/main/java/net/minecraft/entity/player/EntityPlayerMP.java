// Stand-in for Minecraft.
package net.minecraft.entity.player;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
public class EntityPlayerMP extends EntityPlayer implements IContainerListener{
    public net.minecraft.network.NetHandlerPlayServer field_71135_a;
    public int field_71139_cq;
    public EntityPlayerMP(net.minecraft.world.WorldServer w,com.mojang.authlib.GameProfile g){super(w,g);}
    public void func_71117_bO(){field_71139_cq=field_71139_cq%100+1;}
    /**
     * Skips the onContainerClosed call the real method makes before switching back.
     */
    public void func_71128_l(){field_71070_bA=field_71069_bz;}
    public void func_71110_a(Container c,net.minecraft.util.NonNullList<ItemStack> l){}
    public void func_71111_a(Container c,int i,ItemStack s){}
}
