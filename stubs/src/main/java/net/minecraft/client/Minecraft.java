// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.audio.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.settings.*;
public class Minecraft implements net.minecraft.util.IThreadListener{
    static Minecraft instance;
    public net.minecraft.client.multiplayer.WorldClient field_71441_e;
    public net.minecraft.client.entity.EntityPlayerSP field_71439_g;
    public net.minecraft.util.math.RayTraceResult field_71476_x;
    public GuiScreen field_71462_r;
    public ParticleManager field_71452_i=new ParticleManager();
    public EntityRenderer field_71460_t=new EntityRenderer();
    public GameSettings field_71474_y=new GameSettings();
    public int field_71443_c=854,field_71440_d=480;
    SoundHandler sounds=new SoundHandler();
    Tasks tasks=new Tasks();
    public Minecraft(){instance=this;}
    public static Minecraft func_71410_x(){return instance;}
    public SoundHandler func_147118_V(){return sounds;}
    /**
     * Null only closes the screen here; Minecraft opens the main menu when no world is loaded and
     * the death screen for a dead player.
     */
    public void func_147108_a(GuiScreen s){if(field_71462_r!=null) field_71462_r.func_146281_b();var r=new ScaledResolution(this);if((field_71462_r=s)!=null) s.func_146280_a(this,r.width,r.height);}
    public Tasks tasks(){return tasks;}
    public void func_71407_l(){runTasks();}
}
