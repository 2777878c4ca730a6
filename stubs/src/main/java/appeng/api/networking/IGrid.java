// AE2 stand-in
package appeng.api.networking;
public interface IGrid{<C extends IGridCache> C getCache(Class<? extends IGridCache> c);}
