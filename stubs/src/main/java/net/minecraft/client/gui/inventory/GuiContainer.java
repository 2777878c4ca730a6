// Stand-in for Minecraft.
package net.minecraft.client.gui.inventory;
import net.minecraft.inventory.*;
public abstract class GuiContainer extends net.minecraft.client.gui.GuiScreen{
    public Container field_147002_h;
    protected int field_147003_i,field_147009_r;
    public GuiContainer(Container c){field_147002_h=c;}
    public void func_73866_w_(){field_147003_i=(field_146294_l-176)/2;field_147009_r=(field_146295_m-166)/2;}
    public void func_73863_a(int x,int y,float t){func_146976_a(t,x,y);}
    protected abstract void func_146976_a(float t,int x,int y);
    /**
     * A click outside every slot does nothing here; the real GuiContainer still sends it on, as
     * slot -999 when outside the window.
     */
    protected void func_73864_a(int x,int y,int b) throws java.io.IOException{
        for(var s:field_147002_h.field_75151_b){int u=x-field_147003_i-s.field_75223_e,v=y-field_147009_r-s.field_75221_f;if(u>=-1&&u<17&&v>=-1&&v<17){func_184098_a(s,s.field_75222_d,b,shiftDown?ClickType.QUICK_MOVE:ClickType.PICKUP);return;}}
    }
    protected void func_184098_a(Slot s,int i,int b,ClickType t){field_147002_h.func_184996_a(s==null?i:s.field_75222_d,b,t,field_146297_k.field_71439_g);}
}
