/*
 * Adapts a tile entity's item storage to one interface for reading, extracting and inserting by
 * slot. resolve prefers a StorageDrawers adapter when the tile is a drawer group and the Storage
 * Drawers classes can load. Otherwise it wraps the tile's item handler capability in Cap. read
 * works through the subclass's nSlots and get to group every slot by item and tag, and it fills
 * items, hashes and slots. Extraction is split into simExtract then execExtract, and insert
 * returns the leftover count.
 */
package cyb0124.curvy_pipes.inv;

import com.jaquadro.minecraft.storagedrawers.api.storage.IDrawer;
import com.jaquadro.minecraft.storagedrawers.api.storage.IDrawerGroup;

import cyb0124.curvy_pipes.common.CommonHandler;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Wrapper of item handlers.
 */
abstract class ItemInv<T> extends Typical<T> {
    /**
     * This flag is static and shared by every lookup. Once a NoClassDefFoundError is seen it stays
     * false, so later lookups skip the drawer check.
     */
    private static boolean TRY_STORAGE_DRAWERS = true; // Compatible for Storage Drawers.
    /**
     * Distinct ItemStacks found in slots.
     */
    protected ItemStack[] items;
    /**
     * Index of items and qty of slots. Array as two-dimension.
     */
    protected int[] slots;
    /**
     * Id, meta and tag hash. Array as two-dimension.
     */
    protected int[] hashes;
    protected ItemInv(T inner, boolean split){super(inner, split);}
    /**
     * Resolve a block to handler. Returns null if there is none.
     */
    private static ItemInv<?> resolve(WorldServer level, int cx, int cz, int x, int y, int z, byte dir){
        Chunk chunk = level.func_72863_F().func_186026_b(cx, cz);
        if(chunk == null) return null;
        TileEntity tile = chunk.func_177424_a(new BlockPos(x, y, z), Chunk.EnumCreateEntityType.CHECK);
        if(tile == null) return null;
        // The instanceof check goes inside the try because it is where the drawer API class gets
        // loaded. When that class is missing, the lookup falls through to the capability path.
        if(TRY_STORAGE_DRAWERS) try { if(tile instanceof IDrawerGroup) return new StorageDrawers((IDrawerGroup)tile); }
        /* Storage Drawers is not installed; stop trying. */
        catch(NoClassDefFoundError ignored){ TRY_STORAGE_DRAWERS = false; }
        IItemHandler cap = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.func_82600_a(dir));
        return cap == null ? null : new Cap(cap);
    }
    /**
     * Stack with hash. Compares item and tag, not qty.
     */
    private static class HashedStack {
        private final ItemStack stack;
        private final int id, meta, tagHash;
        private HashedStack(ItemStack stack, int id, int meta, int tagHash){
            this.stack = stack;
            this.id = id;
            this.meta = meta;
            this.tagHash = tagHash;
        }
        @Override
        public int hashCode(){ return 31 * (31 * (31 + id) + meta) + tagHash; }
        @Override
        public boolean equals(Object o){ return CommonHandler.isSameItemAndTag(stack, ((HashedStack)o).stack); }
    }
    /**
     * Reads all slots, grouping them by distinct item and tag.
     */
    protected void read(){
        int nSlots = nSlots();
        // Each slot gets two slots entries: index i*2 is the index into items and i*2+1 is the
        // count. An empty slot leaves both at 0, so only a count of 0 marks it empty.
        slots = new int[nSlots * 2];
        Object2IntLinkedOpenHashMap<HashedStack> map = new Object2IntLinkedOpenHashMap<>();
        for(int i = 0; i != nSlots; i ++){
            ItemStack stack = get(i);
            if(stack == null) continue;
            HashedStack hashed = new HashedStack(stack, CommonHandler.itemId(stack), CommonHandler.itemMeta(stack), CommonHandler.itemTagHash(stack));
            int oldSize = map.size();
            // A new key gets the map size from before insertion as its index, and a key already
            // present keeps its old index. For slots holding A, B and A this gives indices 0, 1
            // and 0. oldSize is captured in a local so the lambda can use it.
            slots[i * 2] = map.computeIfAbsent(hashed, ignored -> oldSize);
            slots[i * 2 + 1] = stack.func_190916_E();
        }
        int size = map.size();
        items = new ItemStack[size];
        hashes = new int[size * 3];
        int i = 0;
        // The linked map iterates in insertion order, so position i here matches the index
        // recorded in slots. items holds one-count prototypes, and hashes holds an id, meta and
        // tag-hash triple for each one.
        for(HashedStack hashed : map.keySet()){
            items[i] = CommonHandler.copyItemWithQty(hashed.stack, 1);
            hashes[i * 3] = hashed.id;
            hashes[i * 3 + 1] = hashed.meta;
            hashes[i * 3 + 2] = hashed.tagHash;
            i ++;
        }
    }
    protected abstract int nSlots();
    /**
     * Try to read a slot. Check null.
     */
    protected abstract ItemStack get(int slot);
    /**
     * Simulate extracting certain qty of a stack from a slot.
     */
    protected abstract int simExtract(int slot, ItemStack item, int qty);
    /**
     * Execute extracting.
     */
    protected abstract void execExtract(int slot, int qty);
    /**
     * (Simulate) filling certain qty of a stack to a slot.
     * @return leftovers.
     */
    protected abstract int insert(int slot, ItemStack item, int qty, boolean sim);
    /**
     * For actual IItemHandler. Just forward.
     */
    private static class Cap extends ItemInv<IItemHandler> {
        private Cap(IItemHandler inner){super(inner, true);}
        @Override
        protected int nSlots(){ return inner.getSlots(); }
        @Override
        protected ItemStack get(int slot){
            ItemStack out = inner.getStackInSlot(slot);
            // Empty stacks become null to fit the get contract.
            return out.func_190926_b() ? null : out;
        }
        @Override
        protected int simExtract(int slot, ItemStack item, int qty){
            ItemStack out = inner.extractItem(slot, qty, true);
            // The count is reported only if the simulated stack matches the requested item and
            // tag. A different item in the slot yields 0.
            return CommonHandler.isSameItemAndTag(item, out) ? out.func_190916_E() : 0;
        }
        @Override
        protected void execExtract(int slot, int qty){ inner.extractItem(slot, qty, false); }
        @Override
        protected int insert(int slot, ItemStack item, int qty, boolean sim){
            // The remainder stack's count is the leftover. 0 means all of qty fit.
            return inner.insertItem(slot, CommonHandler.copyItemWithQty(item, qty), sim).func_190916_E();
        }
    }
    /**
     * Compatibility of Storage Drawers. Must NOT be loaded without its main mod.
     */
    private static class StorageDrawers extends ItemInv<IDrawerGroup> {
        /**
         * Accessible drawer slots.
         */
        private int[] slotMap;
        protected StorageDrawers(IDrawerGroup inner){super(inner, false);}
        @Override
        protected void read(){
            // slotMap must be set before super.read, because nSlots and get both index through it.
            // That makes read a precondition for every other method on this class.
            slotMap = inner.getAccessibleDrawerSlots();
            super.read();
        }
        @Override
        protected int nSlots(){ return slotMap.length; }
        @Override
        protected ItemStack get(int slot){
            IDrawer drawer = inner.getDrawer(slotMap[slot]);
            int qty = drawer.getStoredItemCount();
            // The drawer's prototype is returned with the stored count as its quantity, and an
            // empty drawer gives null.
            return qty > 0 ? CommonHandler.copyItemWithQty(drawer.getStoredItemPrototype(), qty) : null;
        }
        @Override
        protected int simExtract(int slot, ItemStack item, int qty){
            IDrawer drawer = inner.getDrawer(slotMap[slot]);
            // The amount is capped at what the drawer holds. For example, a request for 64 from a
            // drawer holding 10 reports 10.
            return drawer.canItemBeExtracted(item) ? Math.min(qty, drawer.getStoredItemCount()) : 0;
        }
        @Override
        protected void execExtract(int slot, int qty){ inner.getDrawer(slotMap[slot]).adjustStoredItemCount(-qty); }
        @Override
        protected int insert(int slot, ItemStack item, int qty, boolean sim){
            IDrawer drawer = inner.getDrawer(slotMap[slot]);
            // An item the drawer cannot store is refused whole, and all of qty comes back as
            // leftover.
            if(!drawer.canItemBeStored(item)) return qty;
            boolean empty = drawer.isEmpty();
            // An empty drawer is measured by its maximum capacity for this item, and a filled one
            // by its remaining capacity. Inserting 64 with 40 room leaves 24, and the leftover is
            // floored at 0.
            if(sim) return Math.max(0, qty - (empty ? drawer.getAcceptingMaxCapacity(item) : drawer.getAcceptingRemainingCapacity()));
            // An empty drawer is first given the item, and the drawer returned by that call is the
            // one adjusted. Its adjust result is passed back as the leftover.
            if(empty) drawer = drawer.setStoredItem(item);
            return drawer.adjustStoredItemCount(qty);
        }
    }
}
