// Stand-in for LaunchWrapper.
package net.minecraft.launchwrapper;
import java.net.*;
import java.util.*;
public class LaunchClassLoader extends URLClassLoader{
    static final String[] PARENT={"java.","javax.","jdk.","sun.","org.objectweb.asm.","net.minecraft.launchwrapper.","org.apache.logging.",
        "com.google.","io.netty.","it.unimi.","org.apache.commons.","org.junit.","org.opentest4j.","org.apiguardian."};
    final List<IClassTransformer> transformers=new ArrayList<>();
    public LaunchClassLoader(URL[] urls){super(urls,LaunchClassLoader.class.getClassLoader());}
    public void registerTransformer(String name){
        try{transformers.add((IClassTransformer)loadClass(name).getConstructor().newInstance());}
        catch(ReflectiveOperationException e){throw new RuntimeException(e);}
    }
    protected Class<?> loadClass(String name,boolean resolve) throws ClassNotFoundException{
        synchronized(getClassLoadingLock(name)){
            var c=findLoadedClass(name);
            if(c!=null) return c;
            var u=findResource(name.replace('.','/')+".class");
            for(var p:PARENT) if(name.startsWith(p)) u=null;
            if(u==null) return super.loadClass(name,resolve);
            byte[] b;
            try(var in=u.openStream()){b=in.readAllBytes();}
            catch(java.io.IOException e){throw new ClassNotFoundException(name,e);}
            for(var t:transformers) b=t.transform(name,name,b);
            return defineClass(name,b,0,b.length);
        }
    }
}
