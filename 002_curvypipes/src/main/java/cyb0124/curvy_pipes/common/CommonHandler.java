/*
 * Connects the game to a native library. Forge event handlers pass level, chunk, chunk-watch,
 * tick, registration and right-click events to native methods. Private static helpers answer world
 * and inventory queries: collision and outline boxes, signal strength, energy and fluid handlers,
 * and item and fluid stack conversions. Level state round-trips through SaveData: onLevelLoad
 * hands the stored bytes to loadLevel, and saving the record pulls fresh bytes from saveLevel.
 * Config text goes in through loadConfig, and item and recipe registration take their data back
 * from the native side.
 */
package cyb0124.curvy_pipes.common;

import com.google.common.io.ByteStreams;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import cyb0124.curvy_pipes.Mod;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.ForkJoinPool;

import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.apache.commons.io.IOUtils;

public class CommonHandler{
    /**
     * Native entry points. loadConfig and getSignal also have Java overloads that differ only in
     * parameters; those overloads gather the arguments and call these.
     */
    private static native void loadConfig(String cfg);
    private static native short[] creativeTabData();
    public static native void idMapped();
    private static native void loadLevel(WorldServer level, int dimId, long[] loadedChunks, byte[] rawData, WorldSavedData saveData);
    private static native void unloadLevel(WorldServer level);
    static native byte[] saveLevel(WorldServer level);
    private static native void chunkLoaded(WorldServer level, int cx, int cz);
    private static native void chunkUnloaded(WorldServer level, int cx, int cz);
    private static native void watchChunk(EntityPlayerMP player, int cx, int cz);
    private static native void unwatchChunk(EntityPlayerMP player, int cx, int cz);
    private static native void tick();
    private static native String[] getRecipes();
    private static native int useItem(int id, int meta, boolean offHand, boolean client);
    private static native int getSignal(WorldServer level, int levelId, int x, int y, int z, int dir);
    /**
     * Hands the task to the shared common pool, so it runs asynchronously and alongside other pool
     * tasks rather than on the caller's thread.
     */
    private static void queueWorker(Runnable task){ForkJoinPool.commonPool().execute(task);}
    /**
     * Returns the collision boxes of one block as a flat array. The chunk coordinates choose the
     * chunk and the block coordinates choose the position inside it.
     */
    private static double[] getCollisionBoxes(WorldServer level, int cx, int cz, int x, int y, int z){
        var chunk = level.func_72863_F().func_186026_b(cx, cz);
        // An absent chunk gives an empty array, the same result as a block that has no boxes.
        if(chunk == null) return new double[0];
        var pos = new BlockPos(x, y, z);
        var list = new ArrayList<AxisAlignedBB>();
        // The query region is the block's whole cell, built from pos.
        chunk.func_186032_a(x, y, z).func_185908_a(level, pos, new AxisAlignedBB(pos), list, null, true);
        var data = new DoubleArrayList();
        // Each box is flattened into six doubles, so three boxes give an array of length 18.
        for(var box : list){
            data.add(box.field_72340_a); data.add(box.field_72338_b); data.add(box.field_72339_c);
            data.add(box.field_72336_d); data.add(box.field_72337_e); data.add(box.field_72334_f);
        }
        return data.toDoubleArray();
    }
    private static double[] getOutlineBoxes(WorldServer level, int cx, int cz, int x, int y, int z){
        var chunk = level.func_72863_F().func_186026_b(cx, cz);
        if(chunk == null) return new double[0];
        // The lambda runs inside OutlineCapturer.run, and the result is whatever was appended to
        // this thread's capture list while it ran.
        return OutlineCapturer.run(cap -> cap.step(level, chunk.func_186032_a(x, y, z), new BlockPos(x, y, z)));
    }
    private static double playerReach(EntityPlayer player){return player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e();}
    /**
     * Checks each WRENCHES class against the item in both hands and returns on the first match. An
     * empty array gives false.
     */
    private static boolean isHoldingWrench(EntityPlayer player){
        for(var wrench : WRENCHES){
            if(wrench.isInstance(player.func_184614_ca().func_77973_b())) return true;
            if(wrench.isInstance(player.func_184592_cb().func_77973_b())) return true;
        }
        return false;
    }
    private static Class<?>[] WRENCHES;
    /**
     * Collects every stack matching a one-item template with the given meta. The stack from
     * func_184607_cu is pushed first, then matches from field_70462_a, then from field_184439_c.
     */
    public static Stack<ItemStack> gatherStacks(EntityPlayer player, Item pItem, short meta){
        var item = new ItemStack(pItem, 1, meta);
        var result = new Stack<ItemStack>();
        var selected = player.func_184607_cu();
        if(selected.func_77969_a(item)) result.add(selected);
        // The identity check keeps the first-pushed stack from being added a second time when it
        // also sits in this list.
        for(var stack : player.field_71071_by.field_70462_a) if(stack != selected && stack.func_77969_a(item)) result.add(stack);
        for(var stack : player.field_71071_by.field_184439_c) if(stack.func_77969_a(item)) result.add(stack);
        return result;
    }
    /**
     * Sums the counts of all gathered stacks, giving the most that consumeStacks may take from
     * them.
     */
    public static int countStacks(Stack<ItemStack> stacks){
        int count = 0;
        for(var stack : stacks) count += stack.func_190916_E();
        return count;
    }
    /**
     * Takes toConsume items starting at the top of the stack, so the last-pushed stacks are
     * drained first and the first-pushed stack is drained last. Expects toConsume to be at most
     * countStacks(stacks). Example: counts [10, 5] with toConsume 7 empties the 5 and pops it,
     * then leaves 8 in the first stack.
     */
    private static void consumeStacks(EntityPlayer player, Stack<ItemStack> stacks, int toConsume){
        while(toConsume != 0){
            var top = stacks.peek();
            int consume = Math.min(top.func_190916_E(), toConsume);
            top.func_190918_g(consume);
            if(top.func_190926_b()) stacks.pop();
            toConsume -= consume;
        }
        // Called once after every stack has been reduced, not once per stack.
        player.field_71069_bz.func_75142_b();
    }
    private static void giveStack(EntityPlayer player, Item item, short meta, int stackSize){
        var stack = new ItemStack(item, stackSize, meta);
        // Whatever stays non-empty after the insertion attempt is passed to func_71019_a, so no
        // items are silently dropped.
        if(player.field_71071_by.func_70441_a(stack)) player.field_71069_bz.func_75142_b();
        if(!stack.func_190926_b()) player.func_71019_a(stack, true);
    }
    private static void spawnStack(WorldServer level, Item item, short meta, int stackSize, double x, double y, double z){
        var entity = new EntityItem(level, x, y, z, new ItemStack(item, stackSize, meta));
        entity.func_174869_p();
        level.func_72838_d(entity);
    }
    /**
     * Copies first, so the caller's stack keeps its own count.
     */
    public static ItemStack copyItemWithQty(ItemStack stack, int qty){
        stack = stack.func_77946_l();
        stack.func_190920_e(qty);
        return stack;
    }
    public static int itemId(ItemStack stack){return Item.func_150891_b(stack.func_77973_b());}
    public static int itemMeta(ItemStack stack){return Items.field_151008_G.getDamage(stack);}
    /**
     * Requires both a matching item and matching tag data. Either check alone is not enough.
     */
    public static boolean isSameItemAndTag(ItemStack x, ItemStack y){return x.func_77969_a(y) && ItemStack.func_77970_a(x, y);}
    public static int itemTagHash(ItemStack stack){return Objects.hashCode(stack.func_77978_p());}
    /**
     * Packs the tag's hash into the upper 32 bits and the fluid's hash into the lower 32. A null
     * tag hashes to 0.
     */
    public static long fluidAndTagPreHash(FluidStack stack){
        long lower = stack.getFluid().hashCode();
        long upper = Objects.hashCode(stack.tag);
        // The mask stops sign extension. A fluid hash of -1 with a null tag gives
        // 0x00000000FFFFFFFF; without the mask it would be -1 and would wipe out the tag half.
        return (upper << 32) | (lower & 0xFFFF_FFFFL);
    }
    public static FluidStack copyFluidWithQty(FluidStack stack, int qty){
        stack = stack.copy();
        stack.amount = qty;
        return stack;
    }
    /**
     * Serializes the stack to NBT and writes it through CompressedStreamTools. decodeItem reads
     * the same form back.
     */
    private static byte[] encodeItem(ItemStack stack) throws IOException{
        var data = ByteStreams.newDataOutput();
        CompressedStreamTools.func_74800_a(stack.serializeNBT(), data);
        return data.toByteArray();
    }
    private static ItemStack decodeItem(byte[] data) throws IOException{return new ItemStack(CompressedStreamTools.func_152456_a(ByteStreams.newDataInput(data), NBTSizeTracker.field_152451_a));}
    /**
     * Same byte form as encodeItem, but built from writeToNBT. decodeFluid reverses it with
     * loadFluidStackFromNBT.
     */
    private static byte[] encodeFluid(FluidStack stack) throws IOException{
        var tmp = new NBTTagCompound();
        stack.writeToNBT(tmp);
        var data = ByteStreams.newDataOutput();
        CompressedStreamTools.func_74800_a(tmp, data);
        return data.toByteArray();
    }
    private static FluidStack decodeFluid(byte[] data) throws IOException{return FluidStack.loadFluidStackFromNBT(CompressedStreamTools.func_152456_a(ByteStreams.newDataInput(data), NBTSizeTracker.field_152451_a));}
    /**
     * Returns the first tank content that is non-null with a positive amount. Returns null if the
     * item has no fluid capability or all its tanks are empty.
     */
    private static FluidStack fluidOfItem(ItemStack stack){
        var cap = stack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, null);
        if(cap == null) return null;
        for(var tank : cap.getTankProperties()){
            var fluid = tank.getContents();
            if(fluid != null && fluid.amount > 0) return fluid;
        }
        return null;
    }
    /**
     * Returns null if the chunk or its tile entity is absent. Otherwise it asks the tile for its
     * energy capability on the side whose index is dir.
     */
    private static IEnergyStorage resolveEnergyCap(WorldServer level, int cx, int cz, int x, int y, int z, byte dir){
        var chunk = level.func_72863_F().func_186026_b(cx, cz);
        if(chunk == null) return null;
        var tile = chunk.func_177424_a(new BlockPos(x, y, z), Chunk.EnumCreateEntityType.CHECK);
        if(tile == null) return null;
        return tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.func_82600_a(dir));
    }
    private static IFluidHandler resolveFluidCap(WorldServer level, int cx, int cz, int x, int y, int z, byte dir){
        var chunk = level.func_72863_F().func_186026_b(cx, cz);
        if(chunk == null) return null;
        var pos = new BlockPos(x, y, z);
        var tile = chunk.func_177424_a(pos, Chunk.EnumCreateEntityType.CHECK);
        // A tile entity decides the result on its own. If it lacks the capability, the answer is
        // null and the block check below is skipped.
        if(tile != null) return tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.func_82600_a(dir));
        // Only when there is no tile entity, and the block is Blocks.field_150383_bp, is a
        // CauldronAdapter over this chunk and position returned.
        if(chunk.func_177435_g(pos).func_177230_c() == Blocks.field_150383_bp) return new CauldronAdapter(chunk, pos);
        return null;
    }
    /**
     * Raises base to the native signal when that is higher. Returns base unchanged if it is
     * already 15 or more, if level is not a WorldServer, or if the state check on
     * Blocks.field_150488_af fails. Example: base 7 and native 12 give 12.
     */
    public static int getSignal(int base, IBlockAccess level, BlockPos pos, EnumFacing dir){
        if(base >= 15 || !(level instanceof WorldServer)) return base;
        if(!Blocks.field_150488_af.func_176223_P().func_185897_m()) return base;
        // The level's identity hash is passed as its id, so each level object gets one value for
        // as long as it lives.
        return Math.max(base, getSignal((WorldServer)level, System.identityHashCode(level), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), dir.func_176745_a()));
    }
    private static int getSignal(WorldServer level, int x, int y, int z, byte dir){
        var pos = new BlockPos(x, y, z);
        int signal = level.func_175651_c(pos, EnumFacing.func_82600_a(dir));
        // Wire power is at most 15, so the value taken from wire is at most 14. Once signal is 14
        // or more the wire cannot raise it, and the state lookup is skipped.
        if(signal < 14){
            var state = level.func_180495_p(pos);
            // redstone wire loses one level of power per block
            if(state.func_177230_c() == Blocks.field_150488_af)
                signal = Math.max(signal, state.func_177229_b(BlockRedstoneWire.field_176351_O) - 1);
        }
        return signal;
    }
    private static void updateNeighbors(WorldServer level, int fromX, int fromY, int fromZ, int toX, int toY, int toZ){
        var from = new BlockPos(fromX, fromY, fromZ);
        var to = new BlockPos(toX, toY, toZ);
        level.func_190524_a(from, level.func_180495_p(to).func_177230_c(), to);
        level.func_175685_c(from, level.func_180495_p(from).func_177230_c(), false);
    }
    /**
     * Fetches this level's SaveData under the name "curvy_pipes", or creates and stores a new one.
     * It then loads the native level with the keys of the currently loaded chunks.
     */
    @SubscribeEvent
    public static void onLevelLoad(WorldEvent.Load evt){
        var w = evt.getWorld();
        if(!(w instanceof WorldServer)) return;
        var level = (WorldServer)w;
        var storage = level.getPerWorldStorage();
        SaveData data = (SaveData)storage.func_75742_a(SaveData.class, "curvy_pipes");
        if(data == null){
            data = new SaveData("curvy_pipes");
            storage.func_75745_a("curvy_pipes", data);
        }
        // Set before loadLevel, so a save triggered later can reach this level through saveLevel.
        data.level = level;
        // A newly created record has no read bytes, so toLoad is still null here and loadLevel
        // receives null raw data.
        loadLevel(level, level.field_73011_w.getDimension(), level.func_72863_F().field_73244_f.keySet().toLongArray(), data.toLoad, data);
        // Clearing it drops the saved bytes once the native side has them, so a later load does
        // not reuse them.
        data.toLoad = null;
    }
    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load evt){
        var w = evt.getWorld();
        if(!(w instanceof WorldServer)) return;
        var chunk = evt.getChunk();
        chunkLoaded((WorldServer)w, chunk.field_76635_g, chunk.field_76647_h);
    }
    @SubscribeEvent
    public static void onChunkUnload(ChunkEvent.Unload evt){
        var w = evt.getWorld();
        if(!(w instanceof WorldServer)) return;
        var chunk = evt.getChunk();
        chunkUnloaded((WorldServer)w, chunk.field_76635_g, chunk.field_76647_h);
    }
    @SubscribeEvent
    public static void onLevelUnload(WorldEvent.Unload evt){
        var w = evt.getWorld();
        // Unlike the other handlers this one does not return early: for a non-server world it
        // calls unloadLevel with null.
        unloadLevel(w instanceof WorldServer ? (WorldServer)w : null);
    }
    @SubscribeEvent
    public static void onChunkWatch(ChunkWatchEvent.Watch evt){
        var chunk = evt.getChunk();
        watchChunk(evt.getPlayer(), chunk.field_77276_a, chunk.field_77275_b);
    }
    @SubscribeEvent
    public static void onChunkUnwatch(ChunkWatchEvent.UnWatch evt){
        var chunk = evt.getChunk();
        unwatchChunk(evt.getPlayer(), chunk.field_77276_a, chunk.field_77275_b);
    }
    /**
     * Rewrites the bundled default to curvy_pipes_default.yaml on every call, replacing any edits
     * to that file. It then reads curvy_pipes.yaml. Failing to read the bundled default throws,
     * but a missing or unreadable custom file falls back to the default text.
     */
    public static void loadConfig(){
        var cfgDir = Loader.instance().getConfigDir().toPath();
        var defaultPath = cfgDir.resolve("curvy_pipes_default.yaml");
        var path = cfgDir.resolve("curvy_pipes.yaml");
        String defaultCfg;
        try(var in = Mod.class.getResourceAsStream("/default.yaml")){
            defaultCfg = IOUtils.toString(in, StandardCharsets.UTF_8);
            Files.write(defaultPath, defaultCfg.getBytes(StandardCharsets.UTF_8), StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        }catch(IOException ex){throw new RuntimeException(ex);}
        String customCfg;
        try{customCfg = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);}
        catch(IOException ex){customCfg = defaultCfg;}
        loadConfig(customCfg);
    }
    @SubscribeEvent
    public static void onRegisterItems(RegistryEvent.Register<Item> evt){
        var tabData = creativeTabData();
        // A null result from creativeTabData means no tab is made. Otherwise tabData[0] is the
        // meta of the tab's icon item.
        CreativeTabs tab = tabData == null ? null : new CreativeTabs("curvy_pipes"){
            @Override
            public ItemStack func_78016_d(){return new ItemStack(BuiltInPipeItem.INST, 1, tabData[0]);}
        };
        new BuiltInPipeItem(evt.getRegistry(), tab, tabData);
    }
    @SubscribeEvent
    public static void onRegisterRecipes(RegistryEvent.Register<IRecipe> evt){
        var gson = new Gson();
        var ctx = new JsonContext("curvy_pipes");
        var recipes = getRecipes();
        // getRecipes returns a flat array of pairs, so it must have even length. Even indices hold
        // names and odd indices hold recipe JSON; ["a", json, "b", json] registers two recipes.
        for(int i = 0; i != recipes.length; i += 2){
            // Each pair is handled in its own try, so a bad recipe is logged and skipped without
            // stopping the rest.
            try{
                var recipe = CraftingHelper.getRecipe(gson.fromJson(recipes[i + 1], JsonObject.class), ctx);
                recipe.setRegistryName(new ResourceLocation("curvy_pipes", recipes[i]));
                evt.getRegistry().register(recipe);
            }catch(Throwable e){Mod.LOGGER.error("Failed to apply recipe " + recipes[i], e);}
        }
    }
    @SubscribeEvent
    public static void onTick(TickEvent.ServerTickEvent evt){
        // Filtering on phase means tick runs once per server tick, not once for each phase.
        if(evt.phase == TickEvent.Phase.END) tick();
    }
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock evt){
        var item = evt.getItemStack();
        // The block path always passes client as false. Any non-zero result denies only the item
        // use.
        if(useItem(itemId(item), itemMeta(item), evt.getHand() == EnumHand.OFF_HAND, false) != 0)
            evt.setUseItem(Event.Result.DENY);
    }
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem evt){
        var item = evt.getItemStack();
        // A result of 1 cancels with SUCCESS, any other non-zero value cancels with FAIL, and 0
        // leaves the event untouched.
        int result = useItem(itemId(item), itemMeta(item), evt.getHand() == EnumHand.OFF_HAND, evt.getSide().isClient());
        if(result != 0){
            evt.setCanceled(true);
            evt.setCancellationResult(result == 1 ? EnumActionResult.SUCCESS : EnumActionResult.FAIL);
        }
    }
}
