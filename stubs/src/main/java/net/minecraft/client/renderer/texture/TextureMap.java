// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;
/**
 * Makes a new sprite for any unknown name, where the real atlas returns its missing-texture
 * sprite.
 */
public class TextureMap{java.util.Map<String,TextureAtlasSprite> sprites=new java.util.HashMap<>();public TextureAtlasSprite func_110572_b(String n){return sprites.computeIfAbsent(n,TextureAtlasSprite::new);}}
