// Stand-in for Minecraft.
package net.minecraft.util.math;
import net.minecraft.util.*;
public class RayTraceResult{
    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    BlockPos pos;
    public RayTraceResult(Type t,Vec3d v,EnumFacing f,BlockPos p){field_72313_a=t;field_72307_f=v;field_178784_b=f;pos=p;}
    public BlockPos func_178782_a(){return pos;}
    public enum Type{MISS,BLOCK,ENTITY}
}
