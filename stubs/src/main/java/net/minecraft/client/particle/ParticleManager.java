// Stand-in for Minecraft.
package net.minecraft.client.particle;
public class ParticleManager{public java.util.List<Particle> added=new java.util.ArrayList<>();public void func_78873_a(Particle p){added.add(p);}}
