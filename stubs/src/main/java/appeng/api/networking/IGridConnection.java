// AE2 stand-in
package appeng.api.networking;
public interface IGridConnection{IGridNode a();IGridNode b();int getUsedChannels();}
