// Stand-in for Minecraft.
package net.minecraft.client.gui;
import java.io.*;
import net.minecraft.client.*;
public class GuiScreen{
    /**
     * Static flag stands in for GuiScreen.isShiftKeyDown(), which reads the keyboard.
     */
    public static boolean shiftDown;
    public Minecraft field_146297_k;
    public int field_146294_l,field_146295_m;
    public void func_146280_a(Minecraft m,int w,int h){field_146297_k=m;field_146294_l=w;field_146295_m=h;func_73866_w_();}
    public void func_73866_w_(){}
    public void func_73863_a(int x,int y,float t){}
    protected void func_73864_a(int x,int y,int b) throws IOException{}
    protected void func_146286_b(int x,int y,int b){}
    protected void func_73869_a(char c,int k) throws IOException{if(k==1) field_146297_k.func_147108_a(null);}
    public void func_146281_b(){}
    public void handleMouse(int x,int y,int b,boolean d) throws IOException{if(d) func_73864_a(x,y,b);else func_146286_b(x,y,b);}
    public void handleKey(char c,int k) throws IOException{func_73869_a(c,k);}
}
