// Stand-in for Minecraft.
package net.minecraft.client.gui;
public class ScaledResolution{
    int s=1;
    public int width,height;
    /**
     * Skips Minecraft's unicode-font odd-scale step-down.
     */
    public ScaledResolution(net.minecraft.client.Minecraft mc){int w=mc.field_71443_c,h=mc.field_71440_d,m=mc.field_71474_y.field_74335_Z;while(s<(m==0?1000:m)&&w/(s+1)>=320&&h/(s+1)>=240) s++;width=(w+s-1)/s;height=(h+s-1)/s;}
    public int func_78325_e(){return s;}
}
