// Stand-in for Minecraft.
package net.minecraft.util.math;
public class Vec3d{
    public static Vec3d field_186680_a=new Vec3d(0,0,0);
    /**
     * Fields and the shared zero vector are mutable here, unlike Minecraft's immutable Vec3d.
     */
    public double field_72450_a,field_72448_b,field_72449_c;
    public Vec3d(double x,double y,double z){field_72450_a=x;field_72448_b=y;field_72449_c=z;}
    public double func_186679_c(double x,double y,double z){x-=field_72450_a;y-=field_72448_b;z-=field_72449_c;return x*x+y*y+z*z;}
}
