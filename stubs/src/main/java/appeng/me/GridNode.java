// AE2 stand-in
package appeng.me;
import appeng.api.config.*;
import appeng.api.networking.*;
import appeng.api.networking.energy.*;
import appeng.api.networking.events.*;
import java.util.*;
public class GridNode implements IGridNode{
    IGridBlock b;
    public Grid g=new Grid();
    public List<IGridConnection> links=new ArrayList<>();
    public GridNode(IGridBlock a){b=a;g.n.add(this);}
    public IGridBlock getGridBlock(){return b;}
    public IGrid getGrid(){return g;}
    public appeng.api.util.IReadOnlyCollection<IGridConnection> getConnections(){return links::iterator;}
    public void updateState(){
        var m=b.getMachine();
        for(var x:m.getClass().getMethods())if(x.isAnnotationPresent(MENetworkEventSubscribe.class)&&x.getParameterTypes()[0]==MENetworkPowerStatusChange.class)
            try{x.invoke(m,new MENetworkPowerStatusChange());}catch(ReflectiveOperationException e){throw new RuntimeException(e);}
    }
    public static Link link(GridNode a,GridNode b){var c=new Link(a,b,0);a.links.add(c);b.links.add(c);var o=b.g;if(o!=a.g)for(var n:o.n){n.g=a.g;a.g.n.add(n);a.g.powered|=o.powered;}return c;}
    /**
     * Used channels are always 0 here, while AE2 reports the channels each connection carries.
     */
    public record Link(IGridNode a,IGridNode b,int getUsedChannels) implements IGridConnection{}
    public static class Grid implements IGrid,IEnergyGrid{
        public boolean powered;
        List<GridNode> n=new ArrayList<>();
        public <C extends IGridCache> C getCache(Class<? extends IGridCache> c){return (C)this;}
        public boolean isNetworkPowered(){return powered;}
        public Collection<IEnergyGridProvider> providers(){return List.of();}
        /**
         * These energy methods return zero and store nothing here, while AE2's energy grid buffers
         * power and hands it out.
         */
        public double extractProviderPower(double a,Actionable m){return 0;}
        public double injectProviderPower(double a,Actionable m){return 0;}
        public double getProviderEnergyDemand(double a){return 0;}
        public double getProviderStoredEnergy(){return 0;}
        public double getProviderMaxEnergy(){return 0;}
    }
}
