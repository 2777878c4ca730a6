/*
 * Checks the AE2 and GregTech compat code, mostly by calling private methods through Game's
 * reflection helpers. Each test gathers its observations into one list or string and compares it
 * in a single assertion. aeNodes covers node flags, the energy pair's providers and which node a
 * block connection reaches. gtPipes covers which pipe items addPipes rejects and the records it
 * builds. gtFluidPredicate covers the fluid acceptance test, and gtWrapperAndSinks covers the
 * energy wrapper and sink lookup.
 */
package example;

import static example.Game.*;
import static gregtech.api.fluids.FluidState.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.networking.*;
import appeng.api.networking.energy.IEnergyGridProvider;
import appeng.api.parts.IPart;
import appeng.me.GridNode;
import appeng.tile.networking.TileCableBus;
import cyb0124.curvy_pipes.compat.*;
import gregtech.api.capability.impl.EnergyContainerHandler;
import gregtech.api.fluids.*;
import gregtech.api.fluids.attribute.*;
import gregtech.api.metatileentity.*;
import gregtech.api.unification.material.Material;
import gregtech.api.unification.material.properties.*;
import gregtech.api.unification.material.registry.MaterialRegistry;
import gregtech.common.pipelike.cable.*;
import gregtech.common.pipelike.fluidpipe.*;
import gregtech.common.pipelike.itempipe.ItemBlockItemPipe;
import java.util.*;
import net.minecraftforge.fluids.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class CompatTest{
  static final Class<?>AE=AEPlugin.class,GT=GTPlugin.class;
  @Test void aeNodes()throws Throwable{
    var g=new Game();var r=new ArrayList<Object>();var bus=new TileCableBus();var in=new GridNode(null);var ex=new GridNode(null);GridNode n=null;
    // Kinds 0, 1, 2 and -1 give CANNOT_CARRY, PREFERRED, DENSE_CAPACITY and DENSE_CAPACITY. n
    // keeps the last node, the one of kind -1.
    for(int c:new int[]{0,1,2,-1})r.addAll((n=(GridNode)call(AE,"addNode",g.w,Example.pipe(),null,(byte)c,(short)0,false)).getGridBlock().getFlags());
    var p=(IGridNode[])call(AE,"addEnergyPair",g.w,Example.pipe(),(short)0);
    // Passes when p[1]'s providers are exactly its own grid followed by p[0]'s grid.
    r.add(((IEnergyGridProvider)p[1].getGridBlock()).providers().equals(List.of(p[1].getGrid(),p[0].getGrid())));
    var part=new IPart(){public IGridNode getGridNode(){return in;}public IGridNode getExternalFacingNode(){return ex;}};
    g.put(Example.a(0),bus);
    // (1, 64, 1) is a(0), where the bus sits. With the part in slot 2 and the flag true the link
    // reaches ex. With the part in slot 6 it reaches in. With no part it reaches the bus's own
    // node.
    for(int i=0;i<3;i++){
      bus.parts[2]=i==0?part:null;bus.parts[6]=i==1?part:null;
      call(AE,"addBlockConn",n,g.w,0,0,1,64,1,(byte)2,i==0);
      r.add(n.links.get(i).b());
    }
    call(AE,"addNodeConn",n,null);
    assertEquals(List.of(GridFlags.CANNOT_CARRY,GridFlags.PREFERRED,GridFlags.DENSE_CAPACITY,GridFlags.DENSE_CAPACITY,true,ex,in,bus.getGridNode()),r);
    g.unload();
  }
  @Test void gtPipes()throws Throwable{
    var reg=new MaterialRegistry();var r=new ArrayList<Object>();var m=new ArrayList<Object>();
    // Records 1 when addPipes throws NullPointerException and 0 when it returns normally. The
    // expected [1, 0, 1] shows that only the item pipe passes with a null block.
    for(var x:new Object[]{new ItemBlockCable(null),new ItemBlockItemPipe(null),new ItemBlockFluidPipe(null)})try{call(GT,"addPipes",x,5);r.add(0);}catch(NullPointerException e){r.add(1);}
    var cu=new Material("copper",5,false);var wood=new Material("wood",6,true);var b=new BlockFluidPipe(FluidPipeType.SMALL,reg);
    reg.add(cu);reg.add(wood);b.addPipeMaterial(cu,null);b.addPipeMaterial(wood,null);
    // The proxy consumer keeps the first argument of every call, so m collects one record per
    // material.
    call(GT,"addPipes",new ItemBlockFluidPipe(b),b,List.of(cu,wood),proxy(k("compat.GTPlugin$PipeConsumer"),a->m.add(a[0])));
    // The expected strings tie copper (5, false) to rgb 5 and visual 0, and wood (6, true) to rgb
    // 6 and visual 1, both at thickness 0.375.
    for(var x:m)r.add(get(x,"key")+" "+get(x,"thickness")+" "+get(x,"rgb")+" "+get(x,"visual"));
    // Runs the first record's lambda with 32-volt wire properties under each insulation. The
    // expected visual becomes 2 for the single wire and 3 for the single cable.
    for(var t:new Insulation[]{Insulation.WIRE_SINGLE,Insulation.CABLE_SINGLE}){call(GT,"lambda$addPipes$0",m.get(0),new WireProperties(32,1,2),t);r.add(get(m.get(0),"visual"));}
    assertEquals("[1, 0, 1, pipeSmallFluid!copper 0.375 5 0, pipeSmallFluid!wood 0.375 6 1, 2, 3]",r+"");
  }
  @Test void gtFluidPredicate()throws Throwable{
    var acid=new FluidAttribute();var r=new StringBuilder();
    class GF extends Fluid implements AttributedFluid{
      final FluidState s;final List<FluidAttribute>at;
      GF(int t,FluidState s,FluidAttribute...a){super("gt");temperature=t;this.s=s;at=List.of(a);}
      public FluidState getState(){return s;}public Collection<FluidAttribute>getAttributes(){return at;}
    }
    var p=new FluidPipeProperties(1000,10,false,false,false);var q=new FluidPipeProperties(1000,10,true,true,true,acid);
    var hot=new Fluid("hot").setTemperature(2000);var gas=new Fluid("gas").setGaseous(true);var cold=new Fluid("cold").setTemperature(100);var ac=new GF(300,LIQUID,acid);
    // Each case adds 1 or 0 to r. In "1011010110", the first 1 is p with hot, the 0 after it is q
    // with the plasma fluid, and the last 0 is q with the acid-tagged liquid.
    for(var c:new Object[][]{{p,hot},{q,new GF(2000,PLASMA)},{q,hot},{p,gas},{q,gas},{p,cold},{q,cold},{p,new GF(300,GAS)},{p,ac},{q,ac}})
      r.append((boolean)call(GT,"lambda$addPipes$2",c[0],new FluidStack((Fluid)c[1],1))?1:0);
    assertEquals("1011010110",r+"");
  }
  @Test void gtWrapperAndSinks()throws Throwable{
    var g=new Game();var a=Example.a(0);var mte=new MetaTileEntity();var in=new MetaTileEntityHolder();mte.world=g.w;mte.pos=a;
    in.energy=new EnergyContainerHandler(mte,32,32,1,0,0,UP);
    // Stone goes at both ends, a kind 5 pipe is placed between them, and only then does the holder
    // replace the block at a.
    g.put(a,null);g.put(Example.b(0),null);g.place(5,a,Example.b(0));g.put(a,in);
    var w=GTPlugin.wrapEnergyContainer(in,UP,mte);
    // The wrapper inputs on NORTH but not on UP, and also inputs on DOWN when built with a null
    // tile. Insertable energy is Long.MAX_VALUE. The sink lookup gives null at x 1 and x 2 with
    // flag 1, and in.energy at a(0) with flag 0.
    assertEquals(s(1,0,1,Long.MAX_VALUE,null,in.energy,null),s(w.inputsEnergy(NORTH),w.inputsEnergy(UP),GTPlugin.wrapEnergyContainer(null,null,mte).inputsEnergy(DOWN),
      w.getEnergyCanBeInserted(),g.at(GT,"resolveEnergySink",1),call(GT,"resolveEnergySink",g.w,0,0,1,64,1,(byte)0),g.at(GT,"resolveEnergySink",2)));
    g.unload();
  }
}
