// Stand-in for Forge.
package net.minecraftforge.common.crafting;
import com.google.gson.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.oredict.*;
public class CraftingHelper{
    /**
     * The context is ignored, so constants and ore prefixes that Forge resolves through it are not
     * available.
     */
    public static net.minecraft.item.crafting.IRecipe getRecipe(JsonObject j,JsonContext x){
        var t=new ResourceLocation(j.get("type").getAsString()).toString();var out=stack(j.getAsJsonObject("result"));
        java.util.List<ItemStack> in=new java.util.ArrayList<>();
        if(t.matches("minecraft:crafting_shaped|forge:ore_shaped")){
            var rows=j.getAsJsonArray("pattern");
            for(var r:rows) for(char c:r.getAsString().toCharArray()) in.add(c==' '?ItemStack.field_190927_a:stack(j.getAsJsonObject("key").getAsJsonObject(""+c)));
            return new ShapedOreRecipe(out,rows.get(0).getAsString().length(),rows.size(),in);
        }
        if(!t.matches("minecraft:crafting_shapeless|forge:ore_shapeless")) throw new JsonSyntaxException("Unknown recipe type: "+t);
        for(var e:j.getAsJsonArray("ingredients")) in.add(stack(e.getAsJsonObject()));
        return new ShapelessOreRecipe(out,in);
    }
    static ItemStack stack(JsonObject o){
        // Only plain item entries are read, so ore dictionary or other typed ingredients fail
        // here, while Forge resolves them.
        var n=o.get("item").getAsString();Item i=net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(new ResourceLocation(n));
        if(i==null) throw new JsonSyntaxException("Unknown item '"+n+"'");
        return new ItemStack(i,o.has("count")?o.get("count").getAsInt():1,o.has("data")?o.get("data").getAsInt():0);
    }
}
