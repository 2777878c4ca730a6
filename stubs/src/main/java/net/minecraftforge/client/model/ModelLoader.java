// Stand-in for Forge.
package net.minecraftforge.client.model;
import net.minecraft.client.renderer.*;
import net.minecraft.item.*;
public class ModelLoader{public static java.util.Map<Item,ItemMeshDefinition> MESHES=new java.util.HashMap<>();public static void setCustomMeshDefinition(Item i,ItemMeshDefinition d){MESHES.put(i,d);}}
