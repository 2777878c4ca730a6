// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import java.util.*;
public class OpenGlHelper{
    public static int field_77478_a=33984,field_77476_b=33985,field_153207_o=35714,field_153208_p=35713,field_153210_r=35632,clientActiveTexture,program,made;
    public static Map<Integer,String> OBJECTS=new HashMap<>();
    public static Map<Integer,float[]> UNIFORMS=new HashMap<>();
    public static int func_153195_b(int t){OBJECTS.put(++made,"");return made;}
    public static void func_153169_a(int s,java.nio.ByteBuffer b){OBJECTS.put(s,java.nio.charset.StandardCharsets.UTF_8.decode(b.duplicate()).toString());}
    public static void func_153170_c(int s){}
    /**
     * Status is 0 only when the source text contains #error; nothing is compiled.
     */
    public static int func_153157_c(int s,int n){return OBJECTS.get(s).contains("#error")?0:1;}
    public static String func_153158_d(int s,int m){return "compile error";}
    public static void func_153180_a(int s){OBJECTS.remove(s);}
    public static int func_153183_d(){return func_153195_b(0);}
    public static void func_153178_b(int p,int s){OBJECTS.put(p,OBJECTS.get(p)+OBJECTS.get(s));}
    public static void func_153179_f(int p){}
    public static int func_153175_a(int p,int n){return OBJECTS.get(p).contains("#link")?0:1;}
    public static String func_153166_e(int p,int m){return "link error";}
    public static void func_153187_e(int p){OBJECTS.remove(p);}
    /**
     * The location is the name's hash code if the linked text contains the name, else -1.
     */
    public static int func_153194_a(int p,CharSequence n){return OBJECTS.get(p).contains(n)?n.toString().hashCode():-1;}
    public static void func_153161_d(int p){program=p;}
    public static void func_153160_c(int l,boolean t,java.nio.FloatBuffer m){var a=new float[16];m.duplicate().get(a);UNIFORMS.put(l,a);}
    public static void func_77472_b(int u){clientActiveTexture=u;}
}
