// Stand-in for Forge.
package net.minecraftforge.fml.common;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.jar.*;
import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.event.RegistryEvent.Register;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.relauncher.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;
public class Loader{
    private static final Loader INSTANCE=new Loader();
    private final List<ModContainer> mods=new ArrayList<>();
    private File configDir;
    public static Loader instance(){return INSTANCE;}
    public File getConfigDir(){return configDir;}
    public List<ModContainer> getActiveModList(){return mods;}
    public void loadMods(File gameDir,List<File> jars,boolean client) throws Exception{
        (configDir=new File(gameDir,"config")).mkdirs();
        var cl=Launch.classLoader;
        List<String> found=new ArrayList<>(),subs=new ArrayList<>();
        for(File f:jars) try(var j=new JarFile(f)){
            var mf=j.getManifest();
            String cp=mf==null?null:mf.getMainAttributes().getValue("FMLCorePlugin");
            String[] ts=cp==null?null:((IFMLLoadingPlugin)cl.loadClass(cp).getConstructor().newInstance()).getASMTransformerClass();
            if(ts!=null) for(String t:ts) cl.registerTransformer(t);
            for(var e:Collections.list(j.entries())) if(e.getName().endsWith(".class")){
                var n=new ClassNode();
                new ClassReader(j.getInputStream(e)).accept(n,ClassReader.SKIP_CODE);
                if(n.visibleAnnotations!=null) for(var a:n.visibleAnnotations){
                    String c=n.name.replace('/','.'),m="Lnet/minecraftforge/fml/common/Mod";
                    if(a.desc.equals(m+";")) found.add(c);
                    if(a.desc.equals(m+"$EventBusSubscriber;")) subs.add(c);
                }
            }
        }
        Side side=FMLCommonHandler.instance().side=client?Side.CLIENT:Side.SERVER;
        for(String c:found) mods.add(new ModContainer(cl.loadClass(c).getConstructor().newInstance()));
        for(String c:subs){
            var k=cl.loadClass(c);
            if(Arrays.asList(k.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(side)) EVENT_BUS.register(k);
        }
        fire(new FMLConstructionEvent());
        fire(new FMLPreInitializationEvent(configDir));
        EVENT_BUS.post(new Register<>(net.minecraft.item.Item.class,ITEMS));
        EVENT_BUS.post(new Register<>(net.minecraft.item.crafting.IRecipe.class,RECIPES));
        if(client) EVENT_BUS.post(new net.minecraftforge.client.event.ModelRegistryEvent());
        fire(new FMLModIdMappingEvent());
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
    }
    private void fire(Object ev) throws Exception{
        for(var c:mods) for(Method m:c.getMod().getClass().getDeclaredMethods())
            if(m.isAnnotationPresent(Mod.EventHandler.class)&&m.getParameterTypes()[0].isInstance(ev)){m.setAccessible(true);m.invoke(c.getMod(),ev);}
    }
}
