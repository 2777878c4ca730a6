// Stand-in for Minecraft.
package net.minecraft.util.text.translation;
import java.io.*;
import java.util.*;
public class I18n{
    static Map<String,String> map;
    public static String func_74838_a(String k){return lang().getOrDefault(k,k);}
    /**
     * A bad format string throws here, while Minecraft returns a format-error text instead.
     */
    public static String func_74837_a(String k,Object... a){return String.format(func_74838_a(k),a);}
    static synchronized Map<String,String> lang(){
        if(map!=null) return map;
        map=new HashMap<>();var us=new LinkedHashSet<java.net.URL>();
        try{
            for(var l:new ClassLoader[]{Thread.currentThread().getContextClassLoader(),I18n.class.getClassLoader()}) if(l!=null) us.addAll(Collections.list(l.getResources("assets")));
            // Only assets folders inside jar files are scanned, so lang files in plain directories
            // are not loaded.
            for(var u:us) if(u.getProtocol().equals("jar")){
                var j=((java.net.JarURLConnection)u.openConnection()).getJarFile();
                for(var e:Collections.list(j.entries())) if(e.getName().matches("assets/[^/]+/lang/en_us\\.lang")) load(j.getInputStream(e));
            }
        }catch(Exception e){throw new RuntimeException(e);}
        return map;
    }
    static void load(InputStream in) throws IOException{try(var r=new BufferedReader(new InputStreamReader(in,"UTF-8"))){for(String s;(s=r.readLine())!=null;){int i=s.indexOf('=');if(i>0&&!s.startsWith("#")) map.put(s.substring(0,i),s.substring(i+1));}}}
}
