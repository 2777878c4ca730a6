// Stand-in for Minecraft.
package net.minecraft.client.particle;
import net.minecraft.world.*;
public class ParticleDigging extends Particle{
    protected ParticleDigging(World w,double x,double y,double z){super(w,x,y,z);}
    /**
     * Ignores the speed and block-state arguments the real factory uses.
     */
    public static class Factory implements IParticleFactory{public Particle func_178902_a(int i,World w,double x,double y,double z,double a,double b,double c,int... p){return new ParticleDigging(w,x,y,z);}}
}
