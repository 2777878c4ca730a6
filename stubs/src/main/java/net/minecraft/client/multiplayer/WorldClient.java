// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.util.*;
public class WorldClient extends net.minecraft.world.World{
    /**
     * Particle and sound calls only append to these lists; nothing is spawned or heard.
     */
    public List<Object[]> particles=new ArrayList<>(),sounds=new ArrayList<>();
    public WorldClient(int d,net.minecraft.world.chunk.IChunkProvider p){super(d,true);field_73020_y=p;}
    public void func_175688_a(EnumParticleTypes t,double x,double y,double z,double a,double b,double c,int... p){particles.add(new Object[]{t,x,y,z,a,b,c,p});}
    public void func_184134_a(double x,double y,double z,SoundEvent s,SoundCategory c,float v,float p,boolean d){sounds.add(new Object[]{x,y,z,s,c,v,p,d});}
}
