// Stand-in for Minecraft.
package net.minecraft.client.entity;
public class EntityPlayerSP extends net.minecraft.entity.player.EntityPlayer{
    public net.minecraft.client.network.NetHandlerPlayClient field_71174_a;
    public EntityPlayerSP(net.minecraft.client.Minecraft m,net.minecraft.world.World w){super(w,new com.mojang.authlib.GameProfile(null,"Player"));}
}
