// AE2 stand-in
package appeng.core;
import appeng.api.exceptions.FailedConnectionException;
import appeng.api.networking.*;
import appeng.me.GridNode;
public final class Api implements IGridHelper{
    public static final Api INSTANCE=new Api();
    public IGridHelper grid(){return this;}
    public ApiDefinitions definitions(){return new ApiDefinitions();}
    public IGridNode createGridNode(IGridBlock b){return new GridNode(b);}
    public IGridConnection createGridConnection(IGridNode a,IGridNode b)throws FailedConnectionException{
        if(a==null||b==null)throw new FailedConnectionException();
        for(var c:a.getConnections())if(c.a()==b||c.b()==b)throw new FailedConnectionException();
        return GridNode.link((GridNode)a,(GridNode)b);
    }
}
