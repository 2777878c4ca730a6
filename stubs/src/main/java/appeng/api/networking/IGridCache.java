// AE2 stand-in
package appeng.api.networking;
public interface IGridCache{}
