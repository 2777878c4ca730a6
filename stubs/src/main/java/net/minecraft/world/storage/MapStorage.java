// Stand-in for Minecraft.
package net.minecraft.world.storage;
import java.io.*;
import java.util.*;
import java.util.zip.*;
import net.minecraft.nbt.*;
public class MapStorage{
    File dir;
    Map<String,WorldSavedData> map=new HashMap<>();
    public MapStorage(File d){dir=d;}
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> c,String id){
        var f=new File(dir,id+".dat");
        if(map.containsKey(id)||!f.exists()) return map.get(id);
        // A failed load throws here, while Minecraft logs the error and returns null.
        try(var i=new DataInputStream(new GZIPInputStream(new FileInputStream(f)))){
            var d=c.getConstructor(String.class).newInstance(id);d.func_76184_a(CompressedStreamTools.func_152456_a(i,null).func_74775_l("data"));map.put(id,d);
            return d;
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void func_75745_a(String id,WorldSavedData d){map.put(id,d);}
    public void func_75744_a(){
        dir.mkdirs();
        for(var e:map.entrySet()) if(e.getValue().func_76188_b()){
            var t=new NBTTagCompound();t.func_74782_a("data",e.getValue().func_189551_b(new NBTTagCompound()));
            // A failed write throws here, while Minecraft logs the error and goes on.
            try(var o=new DataOutputStream(new GZIPOutputStream(new FileOutputStream(new File(dir,e.getKey()+".dat"))))){CompressedStreamTools.func_74800_a(t,o);}
            catch(IOException x){throw new UncheckedIOException(x);}
            e.getValue().dirty=false;
        }
    }
}
