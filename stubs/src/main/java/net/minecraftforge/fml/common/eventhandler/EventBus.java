// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;
import java.lang.reflect.*;
import java.util.*;
public class EventBus{
    private record H(Object o,Method m,SubscribeEvent s){}
    private final List<H> hs=new ArrayList<>();
    private final Set<Object> reg=new HashSet<>();
    public void register(Object o){
        boolean c=o instanceof Class;
        if(reg.add(o)) for(Method m:(c?(Class<?>)o:o.getClass()).getMethods()){
            var s=m.getAnnotation(SubscribeEvent.class);
            if(s!=null&&Modifier.isStatic(m.getModifiers())==c){m.setAccessible(true);hs.add(new H(c?null:o,m,s));}
        }
    }
    public boolean isRegistered(Object o){return reg.contains(o);}
    public boolean post(Event e){
        for(H h:new ArrayList<>(hs)){
            if(!h.m.getParameterTypes()[0].isInstance(e)||e.isCanceled()&&!h.s.receiveCanceled()) continue;
            if(e instanceof GenericEvent<?> g&&h.m.getGenericParameterTypes()[0] instanceof ParameterizedType p
                && !p.getActualTypeArguments()[0].equals(g.getGenericType())) continue;
            try{h.m.invoke(h.o,e);}
            catch(ReflectiveOperationException x){throw new RuntimeException(x instanceof InvocationTargetException i?i.getCause():x);}
        }
        return e.isCanceled();
    }
}
