// Stand-in for Minecraft.
package net.minecraft.client.particle;
import net.minecraft.client.renderer.texture.*;
public class Particle{
    public double field_187126_f,field_187127_g,field_187128_h;
    public TextureAtlasSprite field_187119_C;
    public float field_70552_h=1,field_70553_i=1,field_70551_j=1;
    protected Particle(net.minecraft.world.World w,double x,double y,double z){field_187126_f=x;field_187127_g=y;field_187128_h=z;}
    public void func_187117_a(TextureAtlasSprite s){field_187119_C=s;}
    public void func_70538_b(float r,float g,float b){field_70552_h=r;field_70553_i=g;field_70551_j=b;}
}
