// Stand-in for Minecraft.
package net.minecraft.client.particle;
public interface IParticleFactory{Particle func_178902_a(int i,net.minecraft.world.World w,double x,double y,double z,double a,double b,double c,int... p);}
