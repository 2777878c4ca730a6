// AE2 stand-in
package appeng.core;
import appeng.api.exceptions.*;
import appeng.api.networking.*;
import appeng.me.*;
public class Api implements IGridHelper{
    public static Api INSTANCE=new Api();
    public IGridHelper grid(){return this;}
    public ApiDefinitions definitions(){return new ApiDefinitions();}
    public IGridNode createGridNode(IGridBlock b){return new GridNode(b);}
    public IGridConnection createGridConnection(IGridNode a,IGridNode b)throws FailedConnectionException{
        if(a==null||b==null)throw new FailedConnectionException();
        for(var c:a.getConnections())if(c.a()==b||c.b()==b)throw new FailedConnectionException();
        return GridNode.link((GridNode)a,(GridNode)b);
    }
}
