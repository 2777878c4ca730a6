// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;
public class TextureAtlasSprite{
    String name;
    protected TextureAtlasSprite(String n){name=n;}
    public String func_94215_i(){return name;}
}
