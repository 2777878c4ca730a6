// Stand-in for Minecraft.
package net.minecraft.util.math;
public class Vec3i{
    int x,y,z;
    public Vec3i(int a,int b,int c){x=a;y=b;z=c;}
    public int func_177958_n(){return x;}
    public int func_177956_o(){return y;}
    public int func_177952_p(){return z;}
    public boolean equals(Object o){return o instanceof Vec3i v&&x==v.x&&y==v.y&&z==v.z;}
    public int hashCode(){return (y+z*31)*31+x;}
}
