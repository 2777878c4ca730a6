// Stand-in for Minecraft.
package net.minecraft.entity;
import net.minecraft.world.*;
public abstract class Entity{public World field_70170_p;public double field_70165_t,field_70163_u,field_70161_v,field_70142_S,field_70137_T,field_70136_U;public boolean field_70128_L;public Entity(World w){field_70170_p=w;}}
