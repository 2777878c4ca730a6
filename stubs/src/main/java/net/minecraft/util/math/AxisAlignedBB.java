// Stand-in for Minecraft.
package net.minecraft.util.math;
public class AxisAlignedBB{
    public double field_72340_a,field_72338_b,field_72339_c,field_72336_d,field_72337_e,field_72334_f;
    /**
     * Corners are stored as given, while Minecraft swaps each pair so that the minimum never
     * exceeds the maximum.
     */
    public AxisAlignedBB(double a,double b,double c,double d,double e,double f){field_72340_a=a;field_72338_b=b;field_72339_c=c;field_72336_d=d;field_72337_e=e;field_72334_f=f;}
    public AxisAlignedBB(BlockPos p){this(0,0,0,1,1,1,p);}
    AxisAlignedBB(double a,double b,double c,double d,double e,double f,BlockPos p){this(a+p.func_177958_n(),b+p.func_177956_o(),c+p.func_177952_p(),d+p.func_177958_n(),e+p.func_177956_o(),f+p.func_177952_p());}
    public AxisAlignedBB func_186670_a(BlockPos p){return new AxisAlignedBB(field_72340_a,field_72338_b,field_72339_c,field_72336_d,field_72337_e,field_72334_f,p);}
    public boolean func_72326_a(AxisAlignedBB o){return field_72340_a<o.field_72336_d&&field_72336_d>o.field_72340_a&&field_72338_b<o.field_72337_e&&field_72337_e>o.field_72338_b&&field_72339_c<o.field_72334_f&&field_72334_f>o.field_72339_c;}
}
