// Stand-in for Forge.
package net.minecraftforge.client.model;
import java.util.*;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.item.Item;
public final class ModelLoader{
    public static final Map<Item,ItemMeshDefinition> MESHES=new HashMap<>();
    public static void setCustomMeshDefinition(Item i,ItemMeshDefinition d){MESHES.put(i,d);}
}
