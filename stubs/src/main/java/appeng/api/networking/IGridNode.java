// AE2 stand-in
package appeng.api.networking;
public interface IGridNode{IGridBlock getGridBlock();IGrid getGrid();appeng.api.util.IReadOnlyCollection<IGridConnection> getConnections();void updateState();}
