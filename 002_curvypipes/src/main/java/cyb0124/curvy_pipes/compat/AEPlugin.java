/*
 * Registers the Applied Energistics 2 cable items with the native side and builds AE grid nodes
 * that the native side wires together. Each node is owned by a NodeOwner placed far below the
 * world, outside any block, and its channel usage is reported back through an overlay callback.
 * Energy pairs join two grids' energy through cross-linked providers. Connections are made node to
 * node, or from a node to an AE part or grid host found in a chunk, and markBlock reports in-world
 * node positions to the native side.
 */
package cyb0124.curvy_pipes.compat;

import appeng.api.config.Actionable;
import appeng.api.exceptions.FailedConnectionException;
import appeng.api.networking.GridFlags;
import appeng.api.networking.GridNotification;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridBlock;
import appeng.api.networking.IGridConnection;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.energy.IEnergyGrid;
import appeng.api.networking.energy.IEnergyGridProvider;
import appeng.api.networking.events.MENetworkChannelsChanged;
import appeng.api.networking.events.MENetworkEventSubscribe;
import appeng.api.networking.events.MENetworkPowerStatusChange;
import appeng.api.parts.IPart;
import appeng.api.parts.IPartHost;
import appeng.api.util.AECableType;
import appeng.api.util.AEColor;
import appeng.api.util.AEColoredItemDefinition;
import appeng.api.util.AEPartLocation;
import appeng.api.util.DimensionalCoord;
import appeng.core.Api;
import appeng.core.api.definitions.ApiParts;

import cyb0124.curvy_pipes.common.BuiltInPipeItem;
import cyb0124.curvy_pipes.common.CommonHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Locale;
import java.util.function.IntConsumer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;

public class AEPlugin{
    /**
     * Categories run 0 for quartz fiber and 1 to 5 for the cable kinds in the order addCables
     * passes them, and each cable name carries a '!' before its color suffix.
     */
    private static native void addCable(int category, int color, String name, Item item, int meta, String spritePath);

    /**
     * The world's identity hash goes along with the world object, so the native side can tell
     * world instances apart.
     */
    private static native void markBlock(World level, int worldId, int x, int y, int z);
    /**
     * Reads the grid block's location and forwards its coordinates, so a NodeOwner node at y
     * -268435456 is never reported.
     */
    public static void markBlock(IGridNode node){
        DimensionalCoord loc = node.getGridBlock().getLocation();
        World level = loc.getWorld();
        BlockPos pos = loc.getPos();
        if(level.func_189509_E(pos)) return; // Our own nodes are placed outside the build height
        markBlock(level, System.identityHashCode(level), loc.x, loc.y, loc.z);
    }

    /**
     * Registers one entry per AEColor. For example, BLUE with name "cableGlass" gives
     * "cableGlass!blue" and the sprite "appliedenergistics2:parts/cable/glass/blue". Locale.ROOT
     * keeps the lower-casing independent of the JVM's default locale.
     */
    private static void addCables(int category, String name, AEColoredItemDefinition colors, String rawSpritePath){
        for(AEColor color : AEColor.values()){
            String suffix = color.name().toLowerCase(Locale.ROOT);
            ItemStack stack = colors.stack(color, 1);
            addCable(category, color.whiteVariant, name+'!'+suffix, stack.func_77973_b(), CommonHandler.itemMeta(stack), "appliedenergistics2:"+rawSpritePath+'/'+suffix);
        }
    }
    /**
     * Quartz fiber has one uncolored entry with color 0, while each of the other five kinds is
     * registered per color. The get() call throws if the part definition yields no stack.
     */
    private static void addCables(){
        ApiParts parts = Api.INSTANCE.definitions().parts();
        ItemStack stack = parts.quartzFiber().maybeStack(1).get();
        addCable(0, 0, "quartzFiber", stack.func_77973_b(), CommonHandler.itemMeta(stack), "appliedenergistics2:items/part/quartz_fiber");
        addCables(1, "cableGlass", parts.cableGlass(), "parts/cable/glass");
        addCables(2, "cableCovered", parts.cableCovered(), "parts/cable/covered");
        addCables(3, "cableSmart", parts.cableSmart(), "parts/cable/smart");
        addCables(4, "cableDenseCovered", parts.cableDenseCovered(), "parts/cable/dense_covered");
        addCables(5, "cableDenseSmart", parts.cableDenseSmart(), "parts/cable/dense_smart");
    }

    /**
     * Serves as both the grid block and the host of exactly one node. It reports no connectable
     * sides, cable type NONE and no world access, and it consumes no idle power.
     */
    public static class NodeOwner implements IGridBlock, IGridHost{
        private final EnumSet<GridFlags> flags;
        private final DimensionalCoord coord;
        private final ItemStack icon;
        /**
         * May be null, in which case updateOverlay reports nothing.
         */
        private final IntConsumer setOverlayIdx;
        protected final IGridNode node;
        /**
         * Starts at 0, so a node that never carries channels never calls setOverlayIdx.
         */
        private int lastOverlayIdx;

        /**
         * Every instance sits at x 0, z 0 and y -(1<<28) = -268435456, and the single flag sets
         * the channel capacity the node offers.
         */
        private NodeOwner(WorldServer level, ItemStack icon, IntConsumer setOverlayIdx, GridFlags flag){
            flags = EnumSet.of(flag);
            coord = new DimensionalCoord(level, 0, -(1<<28), 0);
            this.icon = icon;
            this.setOverlayIdx = setOverlayIdx;
            // Created last, once every field the grid block exposes has been assigned.
            node = Api.INSTANCE.grid().createGridNode(this);
        }
        /**
         * The index is the highest used-channel count over the node's connections, or 0 when the
         * grid is unpowered. For example, connections using 3 and 8 channels on a powered grid
         * give 8, and losing power drops it to 0. The consumer is called only when the value
         * changes.
         */
        private void updateOverlay(){
            if(setOverlayIdx == null) return;
            int overlayIdx = 0;
            IEnergyGrid energy = node.getGrid().getCache(IEnergyGrid.class);
            if(energy.isNetworkPowered()) for(IGridConnection c : node.getConnections()) overlayIdx = Math.max(overlayIdx, c.getUsedChannels());
            if(lastOverlayIdx == overlayIdx) return;
            lastOverlayIdx = overlayIdx;
            setOverlayIdx.accept(overlayIdx);
        }
        /**
         * Both events lead here because the overlay depends on both the channel counts and the
         * power state.
         */
        @MENetworkEventSubscribe public void channelChanged(MENetworkChannelsChanged ignored){updateOverlay();}
        @MENetworkEventSubscribe public void powerChanged(MENetworkPowerStatusChange ignored){updateOverlay();}
        @Override public double getIdlePowerUsage(){return 0;}
        @Override public EnumSet<GridFlags> getFlags(){return flags;}
        @Override public boolean isWorldAccessible(){return false;}
        @Override public DimensionalCoord getLocation(){return coord;}
        @Override public AEColor getGridColor(){return AEColor.TRANSPARENT;}
        @Override public void onGridNotification(GridNotification notification){}
        @Override public void setNetworkStatus(IGrid grid, int channelsInUse){}
        @Override public EnumSet<EnumFacing> getConnectableSides(){return EnumSet.noneOf(EnumFacing.class);}
        @Override public IGridHost getMachine(){return this;}
        @Override public void gridChanged(){}
        @Override public ItemStack getMachineRepresentation(){return icon;}
        @Override public IGridNode getGridNode(AEPartLocation side){return node;}
        @Override public AECableType getCableConnectionType(AEPartLocation side){return AECableType.NONE;}
        @Override public void securityBreak(){}
    }

    /**
     * A capacity of 0 maps to CANNOT_CARRY and 1 to PREFERRED, while any other byte, negative ones
     * included, maps to DENSE_CAPACITY. updateState runs only after the owner is fully built.
     */
    private static IGridNode addNode(WorldServer level, Item pipe, IntConsumer setOverlayIdx, byte capacity, short meta, boolean joint){
        IGridNode node = new NodeOwner(
            level,
            BuiltInPipeItem.INST.makeIcon(pipe, meta, joint),
            setOverlayIdx,
            capacity == 0 ? GridFlags.CANNOT_CARRY
                : capacity == 1 ? GridFlags.PREFERRED
                : GridFlags.DENSE_CAPACITY
        ).node;
        node.updateState();
        return node;
    }

    /**
     * Carries no channels and no overlay. It exposes its own grid's energy cache and its peer's as
     * providers, so the two grids see each other's energy, while its own provider methods always
     * report zero.
     */
    public static class EnergyNodeOwner extends NodeOwner implements IEnergyGridProvider{
        /**
         * Assigned by addEnergyPair after both owners exist, and providers dereferences it, so it
         * must be set before the grid asks for providers.
         */
        private IGridNode peer;

        private EnergyNodeOwner(WorldServer level, ItemStack icon){
            super(level, icon, null, GridFlags.CANNOT_CARRY);
        }
        @Override public Collection<IEnergyGridProvider> providers(){
            return Arrays.asList(node.getGrid().getCache(IEnergyGrid.class), peer.getGrid().getCache(IEnergyGrid.class));
        }
        @Override public double extractProviderPower(double amount, Actionable mode){return 0;}
        @Override public double injectProviderPower(double amount, Actionable mode){return 0;}
        @Override public double getProviderEnergyDemand(double maxRequired){return 0;}
        @Override public double getProviderStoredEnergy(){return 0;}
        @Override public double getProviderMaxEnergy(){return 0;}
    }

    /**
     * Both owners share one icon. The peers are cross-linked before either node's updateState
     * call, so providers can resolve both grids from the start.
     */
    private static IGridNode[] addEnergyPair(WorldServer level, Item pipe, short meta){
        ItemStack icon = BuiltInPipeItem.INST.makeIcon(pipe, meta, false);
        EnergyNodeOwner x = new EnergyNodeOwner(level, icon);
        EnergyNodeOwner y = new EnergyNodeOwner(level, icon);
        x.peer = y.node;
        y.peer = x.node;
        x.node.updateState();
        y.node.updateState();
        return new IGridNode[]{x.node, y.node};
    }

    /**
     * Does nothing if any existing connection of x already has y at either end, which avoids
     * duplicate links. A failed connection is dropped silently, and the caller gets no signal.
     */
    private static void addNodeConn(IGridNode x, IGridNode y){
        for(IGridConnection c: x.getConnections()) if(c.a() == y || c.b() == y) return;
        try{
            Api.INSTANCE.grid().createGridConnection(x, y);
        }catch(FailedConnectionException e){
            // nothing to do
        }
    }

    /**
     * When no chunk is returned, no connection is made. For a part host, the part on side rawDir
     * is tried first and then the INTERNAL part, and ext picks the part's external-facing node
     * over its grid node.
     */
    private static void addBlockConn(IGridNode node, WorldServer level, int cx, int cz, int x, int y, int z, byte rawDir, boolean ext){
        Chunk chunk = level.func_72863_F().func_186026_b(cx, cz);
        if(chunk == null) return;
        TileEntity tile = chunk.func_177424_a(new BlockPos(x, y, z), Chunk.EnumCreateEntityType.CHECK);
        if(tile instanceof IPartHost){
            IPartHost host = (IPartHost)tile;
            IPart part = host.getPart(AEPartLocation.fromOrdinal(rawDir));
            if(part == null) part = host.getPart(AEPartLocation.INTERNAL);
            if(part != null){
                IGridNode peek = ext ? part.getExternalFacingNode() : part.getGridNode();
                if(peek != null){
                    addNodeConn(node, peek);
                    return;
                }
            }
        }
        // Also reached when a part host gave no node, since such a tile may also be a grid host.
        // The side node is tried first, then the INTERNAL one.
        if(tile instanceof IGridHost){
            IGridHost host = (IGridHost)tile;
            IGridNode peek = host.getGridNode(AEPartLocation.fromOrdinal(rawDir));
            if(peek == null) peek = host.getGridNode(AEPartLocation.INTERNAL);
            if(peek != null) addNodeConn(node, peek);
        }
    }
}
