// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;
import java.lang.reflect.*;
import java.util.*;
public class EventBus{
    record H(Object o,Method m,SubscribeEvent s){}
    List<H> hs=new ArrayList<>();
    Set<Object> reg=new HashSet<>();
    public void register(Object o){
        boolean c=o instanceof Class;
        if(reg.add(o)) for(var m:(c?(Class<?>)o:o.getClass()).getMethods()){var s=m.getAnnotation(SubscribeEvent.class);if(s!=null&&Modifier.isStatic(m.getModifiers())==c){m.setAccessible(true);hs.add(new H(c?null:o,m,s));}}
        hs.sort(Comparator.comparing(h->h.s.priority()));
    }
    public boolean isRegistered(Object o){return reg.contains(o);}
    public boolean post(Event e){
        for(var h:new ArrayList<>(hs)){
            if(!h.m.getParameterTypes()[0].isInstance(e)||e.canceled&&!h.s.receiveCanceled()) continue;
            if(e instanceof GenericEvent<?> g&&h.m.getGenericParameterTypes()[0] instanceof ParameterizedType p&&p.getActualTypeArguments()[0]!=g.type) continue;
            // Always wraps handler exceptions in RuntimeException; Forge rethrows unchecked ones
            // as they are.
            try{h.m.invoke(h.o,e);}
            catch(ReflectiveOperationException x){throw new RuntimeException(x instanceof InvocationTargetException i?i.getCause():x);}
        }
        return e.canceled;
    }
}
