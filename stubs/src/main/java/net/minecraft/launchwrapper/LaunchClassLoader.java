// Stand-in for LaunchWrapper.
package net.minecraft.launchwrapper;
public class LaunchClassLoader extends java.net.URLClassLoader{
    /**
     * Fixed here; the real loader adds exclusions through addClassLoaderExclusion.
     */
    static String[] PARENT={"java.","javax.","jdk.","sun.","org.objectweb.asm.","net.minecraft.launchwrapper.","org.apache.logging.",
        "com.google.","io.netty.","it.unimi.","org.apache.commons.","org.junit.","org.opentest4j.","org.apiguardian."};
    java.util.List<IClassTransformer> transformers=new java.util.ArrayList<>();
    public LaunchClassLoader(java.net.URL[] urls){super(urls,LaunchClassLoader.class.getClassLoader());}
    public void registerTransformer(String n){try{transformers.add((IClassTransformer)loadClass(n).getConstructor().newInstance());}catch(ReflectiveOperationException e){throw new RuntimeException(e);}}
    protected Class<?> loadClass(String n,boolean r) throws ClassNotFoundException{
        synchronized(getClassLoadingLock(n)){
            var c=findLoadedClass(n);
            if(c!=null) return c;
            var u=findResource(n.replace('.','/')+".class");
            for(var p:PARENT) if(n.startsWith(p)) u=null;
            if(u==null) return super.loadClass(n,r);
            byte[] b;
            try(var in=u.openStream()){b=in.readAllBytes();}
            catch(java.io.IOException e){throw new ClassNotFoundException(n,e);}
            // The same name goes in both arguments; no renaming transformer is applied.
            for(var t:transformers) b=t.transform(n,n,b);
            return defineClass(n,b,0,b.length);
        }
    }
}
