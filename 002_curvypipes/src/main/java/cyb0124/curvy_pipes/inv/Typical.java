/*
 * Holds the wrapped handler and the split flag that the item and fluid wrappers share.
 */
package cyb0124.curvy_pipes.inv;

/**
 * Typical generic inventory.
 */
class Typical<T> {
    protected final T inner;
    private final boolean split;
    protected Typical(T inner, boolean split){ this.inner = inner; this.split = split; }
}
