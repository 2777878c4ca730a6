// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;
import net.minecraft.util.*;
/**
 * Drops the variant, so toString lacks the #variant suffix the real class adds.
 */
public class ModelResourceLocation extends ResourceLocation{public ModelResourceLocation(ResourceLocation l,String v){super(l.toString());}}
