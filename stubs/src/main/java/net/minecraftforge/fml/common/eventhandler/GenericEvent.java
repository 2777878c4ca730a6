// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;
public class GenericEvent<T> extends Event{
    final Class<T> type;
    public GenericEvent(Class<T> t){type=t;}
    public java.lang.reflect.Type getGenericType(){return type;}
}
