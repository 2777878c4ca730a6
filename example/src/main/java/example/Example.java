// The host's part: starts the built mod jars the way the game does, through the stand-in launcher and loader, and plays a game session.
package example;

import appeng.tile.networking.TileCableBus;
import com.mojang.authlib.GameProfile;
import gregtech.api.capability.impl.EnergyContainerHandler;
import gregtech.api.metatileentity.*;
import java.io.File;
import java.net.URL;
import java.util.*;
import mezz.jei.ModRegistry;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.*;
import net.minecraft.launchwrapper.*;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.items.*;
import org.lwjgl.opengl.GL11;

/**
 * main runs in the application class loader, and session runs inside the launched loader that main
 * creates.
 */
public class Example{
    /**
     * Holds exactly one handler, returned for one capability on any facing. Every other capability
     * gets null.
     */
    public static class Tile extends TileEntity{
        final Capability<?> cap; final Object handler;
        Tile(Capability<?> cap, Object handler){this.cap = cap; this.handler = handler;}
        /**
         * The unchecked cast holds because c equals cap, so handler was stored for that same
         * capability type.
         */
        @SuppressWarnings("unchecked") public <T> T getCapability(Capability<T> c, EnumFacing f){return c == cap ? (T)handler : null;}
    }
    /**
     * Builds a LaunchClassLoader over the current class path with the given jars after it, and
     * installs it both as Launch.classLoader and as the thread context loader. It then loads the
     * mods through a copy of Loader defined by that loader, so the mods' classes, including any
     * transformers, live there.
     */
    public static ClassLoader launch(File gameDir, List<File> jars) throws Exception{
        var urls = new ArrayList<URL>();
        for(var p : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(p).toURI().toURL());
        for(var j : jars) urls.add(j.toURI().toURL());
        var lcl = new LaunchClassLoader(urls.toArray(new URL[0]));
        Launch.classLoader = lcl;
        Thread.currentThread().setContextClassLoader(lcl);
        // Loader is loaded by name through lcl, not used directly, because the copy in this loader
        // would be a different class with its own mod list.
        var loader = lcl.loadClass(Loader.class.getName());
        loader.getMethod("loadMods", File.class, List.class, boolean.class).invoke(loader.getMethod("instance").invoke(null), gameDir, jars, true);
        return lcl;
    }
    public static void main(String[] args) throws Exception{
        var gameDir = new File("run");
        var jars = new ArrayList<File>();
        // --game takes the next argument as the game directory, and every other argument is a jar.
        // For example, --game out a.jar b.jar gives gameDir out and the jars a.jar and b.jar.
        for(int i = 0; i < args.length; i++) if(args[i].equals("--game")) gameDir = new File(args[++i]); else jars.add(new File(args[i]));
        // session is found on the Example class defined by the launched loader, so it sees the
        // mods that loader set up.
        launch(gameDir, jars).loadClass(Example.class.getName()).getMethod("session", File.class).invoke(null, gameDir);
    }
    static final EnumFacing UP = EnumFacing.UP;
    static IBlockState stone(){return Blocks.field_150348_b.func_176223_P();}
    /**
     * Row r places its A end at x 1 and its B end, from b below, at x 5, both at z 1 + 2r and
     * height 64. Row 3 is therefore at z 7.
     */
    static BlockPos a(int row){return new BlockPos(1, 64, 1 + 2 * row);}
    static BlockPos b(int row){return new BlockPos(5, 64, 1 + 2 * row);}
    static void put(WorldServer w, BlockPos pos, IBlockState state, TileEntity tile){
        // The block state is set first, and the tile is added only when one is given.
        w.func_175656_a(pos, state);
        if(tile != null) w.func_175690_a(pos, tile);
    }
    static void fill(ItemStackHandler h, int feathers, int sticks){
        // Slot 0 takes feathers and slot 1 sticks. false means the items are really inserted, not
        // simulated.
        h.insertItem(0, new ItemStack(Items.field_151008_G, feathers, 0), false);
        h.insertItem(1, new ItemStack(Items.field_151055_y, sticks, 0), false);
    }
    static String inv(ItemStackHandler h){
        var s = new StringBuilder();
        // Lists only non-empty slots, each followed by a space, so an empty handler gives an empty
        // string.
        for(int i = 0; i < h.getSlots(); i++) if(!h.getStackInSlot(i).func_190926_b()) s.append(h.getStackInSlot(i)).append(' ');
        return s.toString();
    }
    /**
     * Aims the client's hit result at pos, then posts the right-click block and item events first
     * for the client player and then for the server player, so both sides see the same click.
     */
    static void click(Minecraft mc, EntityPlayerMP player, BlockPos pos, EnumFacing face){
        // The hit point is the centre of the block's top: pos (1, 64, 1) gives (1.5, 65, 1.5).
        mc.field_71476_x = new RayTraceResult(RayTraceResult.Type.BLOCK, new Vec3d(pos.func_177958_n() + .5, pos.func_177956_o() + 1, pos.func_177952_p() + .5), face, pos);
        for(EntityPlayer p : new EntityPlayer[]{mc.field_71439_g, player}){
            post(new PlayerInteractEvent.RightClickBlock(p, EnumHand.MAIN_HAND));
            post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND));
        }
    }
    static WorldServer world(File dir){
        var w = new WorldServer(0, dir);
        post(new WorldEvent.Load(w));
        return w;
    }
    /**
     * Posts the load event for chunk (0, 0) before the player exists. It then gives the server
     * player its net handler and builds the client world over the server's chunk provider. The
     * client player's net handler is linked to the server player's handler before the watch event
     * is posted.
     */
    static EntityPlayerMP join(WorldServer w, Minecraft mc){
        post(new ChunkEvent.Load(w.func_72863_F().func_186025_d(0, 0)));
        var player = new EntityPlayerMP(w, new GameProfile(UUID.randomUUID(), "Player"));
        new NetHandlerPlayServer(player);
        mc.field_71441_e = new WorldClient(0, w.func_72863_F());
        mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e);
        mc.field_71439_g.field_71174_a = new NetHandlerPlayClient(player.field_71135_a);
        post(new ChunkWatchEvent.Watch(new ChunkPos(0, 0), player));
        return player;
    }
    static EnergyContainerHandler gt(WorldServer w, BlockPos pos, long inV, long outV, EnumFacing out){
        var mte = new MetaTileEntity(); mte.world = w; mte.pos = pos;
        var holder = new MetaTileEntityHolder();
        put(w, pos, stone(), holder);
        // Capacity 100000, with the given input and output voltages at 2 amps each and output on
        // the given face. The handler is stored in the holder and also returned.
        return (EnergyContainerHandler)(holder.energy = new EnergyContainerHandler(mte, 100000, inV, 2, outV, 2, out));
    }
    static Item pipe(){return ForgeRegistries.ITEMS.getValue(new ResourceLocation("curvy_pipes:pipe"));}
    static void post(Event e){MinecraftForge.EVENT_BUS.post(e);}
    /**
     * Works on a copy, so the tab entry passed in keeps its own count.
     */
    static ItemStack copy(ItemStack s, int n){s = s.func_77946_l(); s.func_190920_e(n); return s;}
    static void select(EntityPlayer p, int slot){p.field_71071_by.field_70461_c = slot;}
    /**
     * Prints the mods, tab entries and recipes, builds six rows of endpoints, places pipes on a
     * first run, and ticks. It then prints each row's outcome and draws a frame and items. A first
     * run also exercises the item menu. Finally it saves and unloads the world.
     */
    @SuppressWarnings({"unchecked", "rawtypes"}) public static void session(File gameDir) throws Exception{
        for(ModContainer m : Loader.instance().getActiveModList()) System.out.println("mod " + m.getModId() + " | " + m.getName() + " | " + m.getVersion());
        Item pipe = pipe();
        // Ends silently when no curvy_pipes:pipe item is registered.
        if(pipe == null) return;
        // Posts the texture stitch event once, so its listeners have run before the drawing
        // further down.
        post(new TextureStitchEvent.Post(new TextureMap()));
        var tab = NonNullList.<ItemStack>func_191196_a();
        // Collects the pipe's tab entries. Entry i is the pipe kind later placed on row i.
        pipe.func_150895_a(pipe.func_77640_w(), tab);
        for(var s : tab){
            var tip = new ArrayList<String>();
            pipe.func_77624_a(s, null, tip, null);
            System.out.println("tab " + s.func_82833_r() + " " + tip);
        }
        for(var r : ForgeRegistries.RECIPES) System.out.println("recipe " + r.getRegistryName());
        // Checked before the world loads, because this session writes that file at the end. A
        // second run on the same game directory therefore places no pipes and skips the menu part.
        boolean saved = new File(gameDir, "world/data/curvy_pipes.dat").exists();
        var w = world(new File(gameDir, "world"));
        var src = new ItemStackHandler(9); var dst = new ItemStackHandler(9);
        fill(src, 20, 10);
        put(w, a(0), stone(), new Tile(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, src));
        put(w, b(0), stone(), new Tile(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dst));
        // An 8000 mB tank starting with 3000 mB of water, to feed the row 1 pipe.
        var tank = new FluidTank(8000); tank.fill(new FluidStack(FluidRegistry.WATER, 3000), true);
        put(w, a(1), stone(), new Tile(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, tank));
        put(w, b(1), Blocks.field_150383_bp.func_176223_P(), null);
        // Capacity 10000 with transfer limits of 1000 each way. The source starts at 5000 and the
        // destination at 0.
        var eSrc = new EnergyStorage(10000, 1000, 1000, 5000); var eDst = new EnergyStorage(10000, 1000, 1000, 0);
        put(w, a(2), stone(), new Tile(CapabilityEnergy.ENERGY, eSrc));
        put(w, b(2), stone(), new Tile(CapabilityEnergy.ENERGY, eDst));
        put(w, a(3), Blocks.field_150451_bq.func_176223_P(), null);
        put(w, b(3), stone(), null);
        var bus = new TileCableBus();
        put(w, a(4), stone(), bus);
        put(w, b(4), stone(), null);
        // The output handler has input voltage 0 and emits 32 volts through UP, and is filled to
        // its full 100000. The sink accepts 32 volts and has no output face.
        var out = gt(w, a(5), 0, 32, UP); out.changeEnergy(100000);
        var sink = gt(w, b(5), 32, 0, null);
        var mc = new Minecraft();
        var player = join(w, mc);
        // Both players get two of each tab entry in the same slot index, so slot i holds kind i on
        // both sides.
        for(int i = 0; i < tab.size(); i++) for(EntityPlayer p : new EntityPlayer[]{player, mc.field_71439_g})
            p.field_71071_by.field_70462_a.set(i, copy(tab.get(i), 2));
        // For each kind i, selects slot i on both players and clicks a(i) and then b(i), one click
        // per end.
        if(!saved) for(int i = 0; i < tab.size(); i++){
            select(player, i); select(mc.field_71439_g, i);
            click(mc, player, a(i), UP);
            click(mc, player, b(i), UP);
        }
        // Each round posts a server tick end and a client tick start, and out.update runs so the
        // GregTech output can push energy.
        for(int t = 0; t < 20; t++){
            post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            out.update();
        }
        int left = 0;
        // Adds up the stack sizes of every pipe item in the server player's main inventory.
        for(var s : player.field_71071_by.field_70462_a) if(s.func_77973_b() == pipe) left += s.func_190916_E();
        System.out.println("pipe items left with the player: " + left);
        System.out.println("A1: " + inv(src) + "| B1: " + inv(dst));
        System.out.println("A2 tank: " + (tank.getContents() == null ? 0 : tank.getContents().amount) + " mB | B2 cauldron level: " + w.func_180495_p(b(1)).func_177229_b(net.minecraft.block.BlockCauldron.field_176591_a));
        System.out.println("A3 energy: " + eSrc.getEnergyStored() + " | B3 energy: " + eDst.getEnergyStored());
        System.out.println("B4 redstone power: " + w.func_175687_A(b(3)));
        var node = bus.getGridNode(appeng.api.util.AEPartLocation.INTERNAL);
        // Called directly so that the patched updateState runs the markBlock hook before the
        // connections are counted.
        node.updateState();
        System.out.println("AE2 connections of the cable bus node: " + com.google.common.collect.Iterables.size(node.getConnections()));
        System.out.println("GregTech sink energy: " + sink.getEnergyStored());
        // One frame, then pipe items drawn in the GUI and in the hand.
        GL11.DRAWN.clear();
        select(mc.field_71439_g, 0);
        mc.field_71476_x = new RayTraceResult(RayTraceResult.Type.BLOCK, new Vec3d(1.5, 65, 1.5), UP, a(0));
        // Calls the patched method for every layer, so the renderLayer hook stores the viewer
        // state and runs renderLevel at partial tick 0.5 with pass 0.
        for(var layer : BlockRenderLayer.values()) new RenderGlobal(mc).func_174977_a(layer, 0.5, 0, mc.field_71439_g);
        System.out.println("frame indices drawn: " + GL11.DRAWN);
        var model = ModelLoaderRegistry.getModel(new ModelResourceLocation(pipe.getRegistryName(), "inventory")).bake(null, null, null);
        // makeIcon is found on the pipe's runtime class by reflection, because the Item type used
        // here has no such method.
        var makeIcon = pipe.getClass().getMethod("makeIcon", Item.class, short.class, boolean.class);
        for(var ctx : new ItemCameraTransforms.TransformType[]{ItemCameraTransforms.TransformType.GUI, ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND})
            for(var s : new ItemStack[]{tab.get(0), (ItemStack)makeIcon.invoke(pipe, pipe, (short)1, false), (ItemStack)makeIcon.invoke(pipe, pipe, (short)2, true)}){
                // Cleared for every stack, so each printed list holds only that item's indices.
                GL11.DRAWN.clear();
                ((BakedModelWrapper<?>)model).handlePerspective(ctx);
                pipe.getTileEntityItemStackRenderer().func_192838_a(s, 0);
                System.out.println("item " + s.func_82833_r() + " in " + ctx + ": indices " + GL11.DRAWN);
            }
        if(!saved){
            // The item pipe's menu: an empty hand at its A end.
            select(player, 8); select(mc.field_71439_g, 8);
            // Five apples go into main inventory slot 9 before the menu opens, so the shift-click
            // below has items to act on.
            player.field_71071_by.field_70462_a.set(9, new ItemStack(Items.field_151034_e, 5, 0));
            click(mc, player, a(0), UP);
            // Assumes the click opened a GuiContainer on the client.
            var screen = (GuiContainer)mc.field_71462_r;
            // Prints the server and client window ids side by side so they can be compared.
            System.out.println("menu window id: server " + player.field_71070_bA.field_75152_c + " | client " + screen.field_147002_h.field_75152_c + " " + screen.getClass().getSimpleName());
            screen.func_73863_a(0, 0, 0);
            // A quick-move click on slot 0 of the server player's open container.
            player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
            var slots = new StringBuilder();
            for(var s : player.field_71070_bA.field_75151_b) if(!s.func_75211_c().func_190926_b()) slots.append(s.field_75222_d).append('=').append(s.func_75211_c()).append(' ');
            System.out.println("slots after shift-click: " + slots);
            var jei = new ModRegistry();
            ((IModPlugin)Class.forName("cyb0124.curvy_pipes.compat.JEIPlugin", true, Example.class.getClassLoader()).getConstructor().newInstance()).register(jei);
            var feather = new ItemStack(Items.field_151008_G, 1, 0);
            // The ghost handler is looked up under the screen's class, as the plugin registered
            // it.
            var ghost = (IGhostIngredientHandler)jei.ghost.get(screen.getClass());
            List<?> targets = ghost.getTargets(screen, feather, true);
            for(var tg : targets) System.out.println("ghost target " + ((IGhostIngredientHandler.Target<?>)tg).getArea());
            ((IGhostIngredientHandler.Target<ItemStack>)targets.get(0)).accept(feather);
            ghost.onComplete();
            var under = (IAdvancedGuiHandler)jei.advanced.get(0);
            // Asks for the ingredient at (10, 10) and at (100, 100), points that the printed
            // labels call inside and outside.
            System.out.println("under the mouse inside: " + under.getIngredientUnderMouse(screen, 10, 10) + " | outside: " + under.getIngredientUnderMouse(screen, 100, 100));
            // Sends the escape character with key code 1.
            screen.handleKey('\u001b', 1);
            // Refills the source with 3 feathers and 7 sticks, then runs 5 server ticks, so the
            // printout shows what the pipe moved after the ghost step.
            fill(src, 3, 7);
            for(int t = 0; t < 5; t++) post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            System.out.println("after the filter: A1: " + inv(src) + "| B1: " + inv(dst));
        }
        // World storage is saved before the unload event, so the printed file has been written.
        w.getPerWorldStorage().func_75744_a();
        post(new WorldEvent.Unload(w));
        System.out.println("saved " + new File(gameDir, "world/data/curvy_pipes.dat"));
    }
}
