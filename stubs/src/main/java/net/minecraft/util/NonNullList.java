// Stand-in for Minecraft.
package net.minecraft.util;
import java.util.*;
public class NonNullList<E> extends AbstractList<E>{
    List<E> l;
    protected NonNullList(List<E> a){l=a;}
    public static <E> NonNullList<E> func_191196_a(){return new NonNullList<>(new ArrayList<>());}
    public static <E> NonNullList<E> func_191197_a(int n,E e){return new NonNullList<>(Arrays.asList((E[])Collections.nCopies(n,Objects.requireNonNull(e)).toArray()));}
    public E get(int i){return l.get(i);}
    public E set(int i,E e){return l.set(i,Objects.requireNonNull(e));}
    public void add(int i,E e){l.add(i,Objects.requireNonNull(e));}
    /**
     * remove and clear are not overridden, so they throw UnsupportedOperationException, while
     * Minecraft's list supports both.
     */
    public int size(){return l.size();}
}
