/*
 * Drives the mod's inventory, fluid, player-stack, codec, handler, networking, particle and
 * drawing helpers directly, reaching private classes and methods by name through Game.at, call,
 * get and make. Most tests feed a handler or tile into a Game, let the mod read it, and pack many
 * expected values and many actual values with s into one equality check each. Arguments inside s
 * are evaluated left to right, so calls listed later see the effects of those listed earlier.
 * Tests that create a Game unload it at the end.
 */
package example;

import static example.Game.*;
import static net.minecraft.client.renderer.GlStateManager.*;
import static net.minecraft.client.renderer.OpenGlHelper.*;
import static org.lwjgl.opengl.GL11.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jaquadro.minecraft.storagedrawers.api.storage.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.*;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class InvTest{
  /**
   * Name prefixes passed to call and g.at to reach the mod's handler classes.
   */
  static final String CH="common.CommonHandler",CL="client.ClientHandler";
  /**
   * read puts t at (1,64,1), resolves the named inventory kind through g.at with argument 1, runs
   * its read step, and returns the resolved object for inspection.
   */
  static Object read(Game g,net.minecraft.tileentity.TileEntity t,String inv)throws Throwable{g.put(new BlockPos(1,64,1),t);var i=g.at(inv,"resolve",1);call(i,"read");return i;}
  static ByteBuffer buf(int n){return ByteBuffer.allocate(n);}

  @Test void itemInv()throws Throwable{
    // t is 5 feathers tagged with x=1, so it must be told apart from the plain feathers.
    var g=new Game();var h=new ItemStackHandler(5);var f=Items.field_151008_G;var st=Items.field_151055_y;var t=is(f,5);var tg=new NBTTagCompound();int j=0;
    tg.func_74768_a("x",1);t.func_77982_d(tg);
    // The five slots hold 3 feathers, 2 sticks, 4 feathers, nothing, and the tagged 5 feathers.
    for(var x:new ItemStack[]{is(f,3),is(st,2),is(f,4),ItemStack.field_190927_a,t})h.insertItem(j++,x,false);
    var i=read(g,new Example.Tile(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,h),"inv.ItemInv");var it=(ItemStack[])get(i,"items");int id=Item.func_150891_b(f);
    // slots holds a pair for each slot: (0,3), (1,2), (0,4), (0,0) for the empty slot, and (2,5).
    // items keeps the 3 distinct kinds, with plain feather first and tagged feather last, and
    // hashes holds three ints per kind, where only the tagged kind carries tg's hash. Extracting
    // plain feathers from slot 0 yields its 3, and from slot 4 yields 0, since that slot holds the
    // tagged kind.
    assertEquals(s(new int[]{0,3,1,2,0,4,0,0,2,5},"[1xminecraft:feather@0, 1xminecraft:stick@0, 1xminecraft:feather@0]",new int[]{id,0,0,Item.func_150891_b(st),0,0,id,0,tg.hashCode()},3,0),
      s(get(i,"slots"),it,get(i,"hashes"),call(i,"simExtract",0,it[0],9),call(i,"simExtract",4,it[0],9)));
    // A tile that is also a one-drawer group accepting only feathers. setStoredItem hands back a
    // new D, kept in set, which records the stored prototype.
    class D extends Example.Tile implements IDrawerGroup,IDrawer{
      ItemStack p=ItemStack.field_190927_a;int n;D set;
      D(){super(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,h);}
      public int[]getAccessibleDrawerSlots(){return new int[]{0};}public IDrawer getDrawer(int i){return this;}
      public int getStoredItemCount(){return n;}public ItemStack getStoredItemPrototype(){return p;}public boolean canItemBeExtracted(ItemStack s){return true;}
      public boolean canItemBeStored(ItemStack s){return s.func_77973_b()==f;}public boolean isEmpty(){return n==0;}
      public int getAcceptingMaxCapacity(ItemStack s){return 64;}public int getAcceptingRemainingCapacity(){return 64;}
      public IDrawer setStoredItem(ItemStack s){set=new D();set.p=s;return set;}public int adjustStoredItemCount(int k){n+=k;return 0;}
    }
    var d=new D();i=read(g,d,"inv.ItemInv");
    // Sticks are refused, so all 5 come back. Tagged feathers go in fully and land in d.set,
    // leaving d.n at 0. A simulated insert also returns 0. Once d.n is forced to 9, a simulated
    // extract of up to 4 returns 4.
    assertEquals(s(new int[]{0,0},5,0,0,5,t,0,4),s(get(i,"slots"),call(i,"insert",0,is(st,5),5,false),call(i,"insert",0,t,5,false),d.n,d.set.n,d.set.p,
      call(i,"insert",0,t,5,true),call(i,"simExtract",0,t,(d.n=9)-5)));
    g.unload();
  }
  @Test void fluidInv()throws Throwable{
    var g=new Game();var w=new FluidStack(FluidRegistry.WATER,1000);var x=new FluidStack(new Fluid("x"),1000);var c=Blocks.field_150383_bp;var p=new BlockPos(3,64,1);
    // The properties list a 1-unit tank first and this tank second, so the read snapshot has an
    // empty entry before the water.
    var t=new FluidTank(8000){
      public FluidStack getContents(){return fluid;}
      public IFluidTankProperties[]getTankProperties(){return new IFluidTankProperties[]{new FluidTank(1),this};}
    };
    t.fill(w,true);
    // t is filled again after read, yet the snapshot still reports 1000, the amount present when
    // read ran.
    var i=read(g,new Example.Tile(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY,t),"inv.FluidInv");var fl=(FluidStack[])get(i,"fluids");t.fill(w,true);
    // The water hash is masked to an unsigned 32-bit value, while the empty tank contributes
    // zeros.
    assertEquals(s(null,1000,new long[]{0,0,FluidRegistry.WATER.hashCode()&0xFFFFFFFFL,1000}),s(fl[0],fl[1].amount,get(i,"hashes")));
    g.put(p,c.func_176223_P(),null);i=g.at("inv.FluidInv","resolve",3);var a=(IFluidHandler)g.at(CH,"resolveFluidCap",3);
    Supplier<Integer>lv=()->g.w.func_180495_p(p).func_177229_b(BlockCauldron.field_176591_a);
    // Cauldron trace: 999 water and any x are refused; a simulated 1000 is accepted without
    // changing the level; a real 1000 raises it to 3, after which more is refused. Draining 999
    // gets 0, 1000 gets 1000, then 0. Through the capability handler a: fill 1000, then 0, x
    // drains null, a drain of 5000 yields 1000, and the level returns to 0.
    assertEquals(s(0,0,1000,0,1000,3,0,0,1000,0,1000,0,null,1000,0),s(call(i,"fill",w,999,true),call(i,"fill",x,1000,true),call(i,"fill",w,1000,false),lv.get(),
      call(i,"fill",w,1000,true),lv.get(),call(i,"fill",w,1000,true),call(i,"drain",w,999,true),call(i,"drain",w,1000,true),call(i,"drain",w,1000,true),
      a.fill(w,true),a.fill(w,true),a.drain(x,true),a.drain(5000,true).amount,lv.get()));
    // At level 2 the cauldron reports no contents, so only a full cauldron is exposed as fluid.
    c.func_176590_a(g.w,p,c.func_176223_P(),2);
    assertNull(a.getTankProperties()[0].getContents());
    // Once a fluid tile sits at the cauldron position, resolveFluidCap returns that tile's own
    // tank.
    g.put(p,c.func_176223_P(),new Example.Tile(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY,t));
    assertSame(t,g.at(CH,"resolveFluidCap",3));
    g.unload();
  }
  @Test void playerStacks()throws Throwable{
    var g=new Game();var p=g.player;var inv=p.field_71071_by.field_70462_a;var pipe=Example.pipe();var a=is(pipe,2);var b=is(pipe,3);var o=is(pipe,4);
    // Main slot 0 holds 2, slot 3 holds 3, the offhand holds 4, and b is also set as the player's
    // active stack.
    inv.set(0,a);inv.set(3,b);p.field_71071_by.field_184439_c.set(0,o);p.field_184627_bm=b;
    var st=call(CH,"gatherStacks",p,pipe,(short)0);
    // b is gathered first, then a, then the offhand stack o.
    assertEquals(List.of(b,a,o),st);
    // Consuming 5 takes from the end of the list: o's 4 and then 1 of a, so o drops out of st and
    // a keeps 1.
    call(CH,"consumeStacks",p,st,5);
    // Every main slot is full except slot 7 with 60, so giving 10 tops slot 7 up to 64 and drops
    // the remaining 6 as an item entity.
    for(int i=0;i<36;i++)inv.set(i,is(pipe,i==7?60:64));
    call(CH,"giveStack",p,pipe,(short)0,10);
    assertEquals(s(List.of(b,a),1,64,"6xcurvy_pipes:pipe@0"),s(st,a.func_190916_E(),inv.get(7).func_190916_E(),((net.minecraft.entity.item.EntityItem)g.w.field_72996_f.get(0)).func_92059_d()));
    g.unload();
  }
  @Test void fluidCodecs()throws Throwable{
    // h is a proxy whose every call returns the current tanks[0], so swapping that array changes
    // what the item reports.
    var w=new FluidStack(FluidRegistry.WATER,7);var fe=is(Items.field_151008_G,1);var t=new FluidTank(9);var tanks=new IFluidTankProperties[][]{{t}};var h=proxy(IFluidHandlerItem.class,a->tanks[0]);
    var ib=call(CH,"encodeItem",fe);var fb=call(CH,"encodeFluid",w);var f=(FluidStack)call(CH,"decodeFluid",fb);
    // The water round trip keeps amount 7. Fluid bytes decode to an empty item, and item bytes
    // decode to a null fluid.
    assertTrue(f.isFluidEqual(w)&&f.amount==7&&((ItemStack)call(CH,"decodeItem",fb)).func_190926_b()&&call(CH,"decodeFluid",ib)==null);
    var item=is(new Item(){public ICapabilityProvider initCapabilities(ItemStack s,NBTTagCompound n){return proxy(ICapabilityProvider.class,a->h);}},1);
    // Both results are taken while the only tank is empty, giving null for the fluid item and for
    // the plain feather.
    var r=s(call(CH,"fluidOfItem",item),call(CH,"fluidOfItem",fe));
    // The empty first tank comes before t, which holds 7, so fluidOfItem must look past the empty
    // tank to report 7.
    tanks[0]=new IFluidTankProperties[]{new FluidTank(9),t};t.fill(w,true);
    // With a fluid hash of -1 and a tag hash of 2, the pre-hash is 0x2_FFFFFFFF: the tag hash sits
    // in the high 32 bits and the fluid hash, unsigned, in the low 32 bits.
    f=new FluidStack(new Fluid("x"){public int hashCode(){return-1;}},1);f.tag=new NBTTagCompound(){public int hashCode(){return 2;}};
    assertEquals("[null, null] 7 "+0x00000002_FFFFFFFFL,r+" "+((FluidStack)call(CH,"fluidOfItem",item)).amount+" "+call(CH,"fluidAndTagPreHash",f));
  }
  @Test void handlerRules()throws Throwable{
    var g=new Game();var p=g.player;var inv=p.field_71071_by;var f=f(CH,"WRENCHES");var old=f.get(null);var log=new ArrayList<Block>();var t=new java.util.concurrent.FutureTask<>(Thread::currentThread);
    class W extends Item{}
    class R extends Block{public void func_189540_a(net.minecraft.block.state.IBlockState s,net.minecraft.world.World w,BlockPos q,Block b,BlockPos o){log.add(this);log.add(b);}}
    // WRENCHES is replaced by W alone until the original array is put back after the three checks.
    f.set(null,new Class<?>[]{W.class});
    // Results: empty hands give 0, W in the offhand gives 1, and W moved to main slot 0 still
    // gives 1.
    var r=""+call(CH,"isHoldingWrench",p);inv.field_184439_c.set(0,is(new W(),1));r+=call(CH,"isHoldingWrench",p);
    inv.field_70462_a.set(0,inv.field_184439_c.set(0,ItemStack.field_190927_a));r+=call(CH,"isHoldingWrench",p);
    f.set(null,old);
    // The task records the thread that runs it; the check below expects a thread other than the
    // test's own.
    call(CH,"queueWorker",t);
    var a=new R();var b=new R();
    g.put(new BlockPos(1,64,1),a.func_176223_P(),null);g.put(new BlockPos(1,65,1),b.func_176223_P(),null);
    // Each R logs itself and the block that notified it. The expected a, b, b, a shows that each
    // block is told about the other.
    call(CH,"updateNeighbors",g.w,1,64,1,1,65,1);
    // resolveEnergyCap yields null for an empty far position and for argument 3 in this scene.
    assertEquals(s("011",0,List.of(a,b,b,a),null,null),s(r,t.get()==Thread.currentThread(),log,call(CH,"resolveEnergyCap",g.w,9,9,150,64,150,(byte)1),g.at(CH,"resolveEnergyCap",3)));
    g.unload();
  }
  @Test void readByteBuf()throws Throwable{
    var a=new byte[]{1,2,3};var b=io.netty.buffer.Unpooled.wrappedBuffer(a);var net=get("Mod","NET");
    // A buffer wrapping a whole unread array hands back that same array.
    assertSame(a,call(net,"readByteBuf",b));
    b.readByte();
    // After one byte is read, the rest comes back as a new array [2, 3] and the reader index moves
    // to the end.
    assertEquals("[[2, 3], 3]",s(call(net,"readByteBuf",b),b.readerIndex()));
  }
  @Test void effectsAndLight()throws Throwable{
    // pts holds three points, three doubles each, with x values 3, 1 and -1.
    var mc=new Minecraft();var pts=new double[]{3,0,0,1,0,0,-1,0,0};var a=mc.field_71452_i.added;
    call(CL,"spawnBurnEffects",pts);
    var w=mc.field_71441_e=new WorldClient(0,null);mc.field_71439_g=new EntityPlayerSP(mc,w);
    call(CL,"spawnBreakEffects",pts,1f,.5f,1f,null);
    // One particle is added per point at its x, each with .5. The first sound entry starts with
    // 1.0. queryLight returns 1 for an empty array, 0 for the nine-int array and 1 for the
    // four-int array.
    assertEquals(s(List.of(3.0,1.0,-1.0),List.of(.5f,.5f,.5f),1.0,1,0,1),s(a.stream().map(p->p.field_187126_f).toList(),a.stream().map(p->p.field_70553_i).toList(),
      w.sounds.get(0)[0],call(CL,"queryLight",new int[0]),call(CL,"queryLight",new int[]{1,2,3,15<<20,0,0,0,0,9}),call(CL,"queryLight",new int[]{1,2,3,15<<20})));
  }
  @Test void icons()throws Throwable{
    var p=cyb0124.curvy_pipes.common.BuiltInPipeItem.INST;var t=p.makeIcon(p,(short)0,false).func_77978_p();var i=is(p,1);
    // A fresh icon tag names the pipe item and has neither meta nor joint keys.
    var r=s(t.func_74779_i("pipe"),t.func_74764_b("meta"),t.func_74764_b("joint"));
    // With the pipe id replaced by a:b, the stack still renders 6 entries and keeps the same
    // display name as a plain pipe.
    t.func_74778_a("pipe","a:b");i.func_77982_d(t);new Minecraft();DRAWN.clear();p.getTileEntityItemStackRenderer().func_192838_a(i,0);
    assertEquals("[curvy_pipes:pipe, 0, 0] "+s(is(p,1).func_82833_r(),List.of(6)),r+" "+s(i.func_82833_r(),DRAWN));
  }
  @Test void drawing()throws Throwable{
    var er=new Minecraft().field_71460_t;var r=new ArrayList<Object>();
    // Modes 2, 0 and 1 expect vertex strides of 16, 32 and 28. Every flag is reset first so each
    // run's state changes can be seen, and STATES must be empty afterwards.
    for(int i:new int[]{2,0,1}){
      texture2D=cull=blend=RenderHelper.standardItemLighting=false;er.lightmap=true;POINTERS.clear();STATES.clear();
      call(CL,"drawImmediate",i,buf(128),buf(48));
      r.add(s(POINTERS.get(0),texture2D,cull,blend,RenderHelper.standardItemLighting,er.lightmap,STATES.isEmpty()));
    }
    // A progress of .55 binds crumble stage 5 and 1.0 binds stage 9.
    for(float f:new float[]{.55f,1f}){call(CL,"drawCrumble",f,buf(128),buf(48));r.add(net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher.field_147556_a.field_147553_e.bound);}
    // These sources make compiling or linking fail with the messages listed below, and the second
    // value shows that the failed object is not kept in OBJECTS.
    for(var src:new String[]{"#error","#link"})r.add(assertThrows(RuntimeException.class,()->make("client.CustomRender",ByteBuffer.wrap(src.getBytes()))).getMessage()+OBJECTS.containsKey(made));
    var cr=make("client.CustomRender",ByteBuffer.wrap("p q".getBytes()));var m=buf(64);
    // The value written at offset 0 of m, first 5 and then 6, is what uniforms p and q receive.
    call(cr,"draw",m.putFloat(0,5),m,buf(80),buf(24));call(cr,"draw",null,m.putFloat(0,6),buf(80),buf(24));
    texture2D=cull=alphaTest=true;blend=false;
    var v=make("client.VertexBuffer",buf(128),buf(24));call(v,"close");
    // After drawing, program is left at 0, and close deletes both of the vertex buffer's GL
    // buffers.
    r.add(s(UNIFORMS.get(get(cr,"p"))[0],UNIFORMS.get(get(cr,"q"))[0],program,org.lwjgl.opengl.GL15.DELETED.containsAll(List.of(get(v,"vb"),get(v,"ib")))));
    assertEquals(s("[vertex 3 5126 16 0, 1, 1, 0, 0, 1, 1]","[vertex 3 5126 32 0, 0, 0, 0, 1, 0, 1]","[vertex 3 5126 28 0, 0, 0, 0, 0, 1, 1]","minecraft:textures/blocks/destroy_stage_5.png",
      "minecraft:textures/blocks/destroy_stage_9.png","Failed to compile shader: compile error0","Failed to link shader: link error0","[5.0, 6.0, 0, 1]"),s(r.toArray()));
  }
}
