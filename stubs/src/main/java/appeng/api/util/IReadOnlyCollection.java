// AE2 stand-in
package appeng.api.util;
public interface IReadOnlyCollection<T> extends Iterable<T>{}
