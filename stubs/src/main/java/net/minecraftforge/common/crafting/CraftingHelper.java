// Stand-in for Forge.
package net.minecraftforge.common.crafting;
import com.google.gson.*;
import java.util.*;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.*;
public class CraftingHelper{
    public static net.minecraft.item.crafting.IRecipe getRecipe(JsonObject json,JsonContext ctx){
        var type=new ResourceLocation(json.get("type").getAsString()).toString();
        var out=stack(json.getAsJsonObject("result"));
        List<ItemStack> in=new ArrayList<>();
        if(type.matches("minecraft:crafting_shaped|forge:ore_shaped")){
            var rows=json.getAsJsonArray("pattern");
            for(var row:rows) for(char c:row.getAsString().toCharArray())
                in.add(c==' '?ItemStack.field_190927_a:stack(json.getAsJsonObject("key").getAsJsonObject(""+c)));
            return new ShapedOreRecipe(out,rows.get(0).getAsString().length(),rows.size(),in);
        }
        if(!type.matches("minecraft:crafting_shapeless|forge:ore_shapeless")) throw new JsonSyntaxException("Unknown recipe type: "+type);
        for(var e:json.getAsJsonArray("ingredients")) in.add(stack(e.getAsJsonObject()));
        return new ShapelessOreRecipe(out,in);
    }
    static ItemStack stack(JsonObject o){
        var name=o.get("item").getAsString();
        Item item=net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if(item==null) throw new JsonSyntaxException("Unknown item '"+name+"'");
        return new ItemStack(item,o.has("count")?o.get("count").getAsInt():1,o.has("data")?o.get("data").getAsInt():0);
    }
}
