// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.chunk.*;
import net.minecraft.world.storage.*;
public abstract class World implements IBlockAccess{
    public WorldProvider field_73011_w;
    public boolean field_72995_K;
    public java.util.List<Entity> field_72996_f=new java.util.ArrayList<>();
    protected IChunkProvider field_73020_y;
    protected MapStorage perWorldStorage;
    protected World(int d,boolean r){field_73011_w=new WorldProvider(d);field_72995_K=r;}
    public IChunkProvider func_72863_F(){return field_73020_y;}
    public MapStorage getPerWorldStorage(){return perWorldStorage;}
    Chunk chunk(BlockPos p,boolean m){int x=p.func_177958_n()>>4,z=p.func_177952_p()>>4;var c=func_72863_F();return func_189509_E(p)?null:m?c.func_186025_d(x,z):c.func_186026_b(x,z);}
    /**
     * Positions in unloaded chunks read as air here instead of loading the chunk.
     */
    public IBlockState func_180495_p(BlockPos p){var c=chunk(p,false);return c==null?net.minecraft.init.Blocks.field_150350_a.func_176223_P():c.func_177435_g(p);}
    /**
     * Only the state is stored, with no neighbour updates, lighting or tile entity changes, unlike
     * Minecraft's default update flags.
     */
    public boolean func_175656_a(BlockPos p,IBlockState s){var c=chunk(p,true);if(c!=null) c.func_177436_a(p,s);return c!=null;}
    public TileEntity func_175625_s(BlockPos p){var c=chunk(p,false);return c==null?null:c.func_177424_a(p,Chunk.EnumCreateEntityType.CHECK);}
    public void func_175690_a(BlockPos p,TileEntity t){chunk(p,true).func_177426_a(p,t);}
    /**
     * Sky light is fixed at 15 and block light is the given minimum, while Minecraft reads both
     * from the world.
     */
    public int func_175626_b(BlockPos p,int l){return 15<<20|Math.max(0,l)<<4;}
    /**
     * Only the block's weak power is read, while Minecraft reads strong power through solid
     * blocks.
     */
    public int func_175651_c(BlockPos p,EnumFacing f){return func_180495_p(p).func_185911_a(this,p,f);}
    public int func_175687_A(BlockPos p){int m=0;for(var f:EnumFacing.values()) m=Math.max(m,func_175651_c(p.func_177972_a(f),f));return m;}
    public void func_190524_a(BlockPos p,Block b,BlockPos f){func_180495_p(p).func_189546_a(this,p,b,f);}
    /**
     * The boolean is ignored, so observers are not updated as in Minecraft.
     */
    public void func_175685_c(BlockPos p,Block b,boolean o){for(int i:new int[]{4,5,0,1,2,3}) func_190524_a(p.func_177972_a(EnumFacing.func_82600_a(i)),b,p);}
    public boolean func_72838_d(Entity e){return field_72996_f.add(e);}
    public boolean func_189509_E(BlockPos p){return p.func_177956_o()<0||p.func_177956_o()>=256;}
    public void func_175688_a(EnumParticleTypes t,double x,double y,double z,double a,double b,double c,int... p){}
    public void func_184134_a(double x,double y,double z,SoundEvent s,SoundCategory c,float v,float p,boolean d){}
}
