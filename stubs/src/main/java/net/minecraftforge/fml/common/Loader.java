// Stand-in for Forge.
package net.minecraftforge.fml.common;
import java.io.*;
import java.util.*;
import net.minecraftforge.event.RegistryEvent.Register;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.relauncher.*;
import org.objectweb.asm.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;
public class Loader{
    static Loader INSTANCE=new Loader();
    List<ModContainer> mods=new ArrayList<>();
    File configDir;
    public static Loader instance(){return INSTANCE;}
    public File getConfigDir(){return configDir;}
    public List<ModContainer> getActiveModList(){return mods;}
    public void loadMods(File g,List<File> jars,boolean client) throws Exception{
        (configDir=new File(g,"config")).mkdirs();var cl=net.minecraft.launchwrapper.Launch.classLoader;
        List<String> found=new ArrayList<>(),subs=new ArrayList<>();
        for(var f:jars) try(var j=new java.util.jar.JarFile(f)){
            var mf=j.getManifest();var cp=mf==null?null:mf.getMainAttributes().getValue("FMLCorePlugin");
            var ts=cp==null?null:((IFMLLoadingPlugin)cl.loadClass(cp).getConstructor().newInstance()).getASMTransformerClass();
            if(ts!=null) for(var t:ts) cl.registerTransformer(t);
            for(var e:Collections.list(j.entries())) if(e.getName().endsWith(".class")){
                var n=new org.objectweb.asm.tree.ClassNode();new ClassReader(j.getInputStream(e)).accept(n,ClassReader.SKIP_CODE);
                if(n.visibleAnnotations!=null) for(var a:n.visibleAnnotations){String c=n.name.replace('/','.'),m="Lnet/minecraftforge/fml/common/Mod";if(a.desc.equals(m+";")) found.add(c);if(a.desc.equals(m+"$EventBusSubscriber;")) subs.add(c);}
            }
        }
        var side=FMLCommonHandler.INSTANCE.side=client?Side.CLIENT:Side.SERVER;
        for(var c:found){var k=cl.loadClass(c);mods.add(new ModContainer(k.getConstructor().newInstance(),k.getAnnotation(Mod.class)));}
        for(var c:subs){var k=cl.loadClass(c);if(List.of(k.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(side)) EVENT_BUS.register(k);}
        // Only the item and recipe registries get a Register event here, while Forge posts one for
        // every registry, blocks included.
        fire(new FMLPreInitializationEvent());EVENT_BUS.post(new Register<>(net.minecraft.item.Item.class,ITEMS));
        EVENT_BUS.post(new Register<>(net.minecraft.item.crafting.IRecipe.class,RECIPES));
        if(client) EVENT_BUS.post(new net.minecraftforge.client.event.ModelRegistryEvent());
        // Lifecycle ends at initialization, while Forge goes on to post-initialization and
        // load-complete events.
        fire(new FMLModIdMappingEvent(),new FMLInitializationEvent());
    }
    void fire(Object... es) throws Exception{for(var e:es) for(var c:mods) for(var m:c.getMod().getClass().getDeclaredMethods())if(m.isAnnotationPresent(Mod.EventHandler.class)&&m.getParameterTypes()[0].isInstance(e)){m.setAccessible(true);m.invoke(c.getMod(),e);}}
}
