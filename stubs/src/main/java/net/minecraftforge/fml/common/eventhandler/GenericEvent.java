// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;
public class GenericEvent<T> extends Event{Class<T> type;public GenericEvent(Class<T> t){type=t;}}
