// Stand-in for Minecraft.
package net.minecraft.world;
public class WorldProvider{
    int dim;
    public WorldProvider(int d){dim=d;}
    public int getDimension(){return dim;}
}
