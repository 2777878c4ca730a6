// Stand-in for Minecraft.
package net.minecraft.client.renderer;
/**
 * Only records state in static fields and makes no OpenGL call; func_187421_b keeps only the
 * value.
 */
public class GlStateManager{
    public static boolean cull=true,texture2D=true,alphaTest=true,blend;
    public static int shadeModel,matrixMode,matrixDepth,texParameter;
    public static Object[] blendFunc;
    public static void func_179129_p(){cull=false;}
    public static void func_179089_o(){cull=true;}
    public static void func_179090_x(){texture2D=false;}
    public static void func_179098_w(){texture2D=true;}
    public static void func_179118_c(){alphaTest=false;}
    public static void func_179147_l(){blend=true;}
    public static void func_179084_k(){blend=false;}
    public static void func_179103_j(int m){shadeModel=m;}
    public static void func_187401_a(SourceFactor s,DestFactor d){blendFunc=new Object[]{s,d};}
    public static void func_187428_a(SourceFactor s,DestFactor d,SourceFactor a,DestFactor b){blendFunc=new Object[]{s,d,a,b};}
    public static void func_187421_b(int t,int n,int v){texParameter=v;}
    public static void func_179128_n(int m){matrixMode=m;}
    public static void func_179094_E(){matrixDepth++;}
    public static void func_179121_F(){matrixDepth--;}
    public enum SourceFactor{ONE,SRC_ALPHA}
    public enum DestFactor{ZERO,ONE_MINUS_SRC_ALPHA}
}
