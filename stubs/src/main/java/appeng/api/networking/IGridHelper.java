// AE2 stand-in
package appeng.api.networking;
public interface IGridHelper{IGridNode createGridNode(IGridBlock b);IGridConnection createGridConnection(IGridNode a,IGridNode b)throws appeng.api.exceptions.FailedConnectionException;}
