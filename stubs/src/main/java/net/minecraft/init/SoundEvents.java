// Stand-in for Minecraft.
package net.minecraft.init;
import net.minecraft.util.*;
public class SoundEvents{
    public static SoundEvent field_187659_cY=get("block.lava.extinguish"),field_187835_fT=get("block.stone.break"),field_187909_gi=get("ui.button.click");
    static SoundEvent get(String n){return new SoundEvent(new ResourceLocation(n));}
}
