// Stand-in for Minecraft.
package net.minecraft.util.registry;
/**
 * Keys are dropped, so only the id of a registered value can be looked up.
 */
public class RegistryNamespaced<K,V>{java.util.Map<V,Integer> ids=new java.util.IdentityHashMap<>();public void func_177775_a(int i,K k,V v){ids.put(v,i);}public int func_148757_b(V v){return ids.getOrDefault(v,-1);}}
