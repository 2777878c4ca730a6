/*
 * Registers GregTech cables, item pipes and fluid pipes with the native side, one entry per
 * enabled material, and a bitmask chooses the kinds. Each entry is described by a PipeMeta along
 * with its kind's numbers, and fluid pipes also get a predicate over fluid stacks. Energy
 * containers next to GregTech machines in server worlds are wrapped in GTEnergyWrapper, so surplus
 * energy can flow to the native side. Energy sinks are found by chunk and coordinates and then fed
 * through sinkEnergy.
 */
package cyb0124.curvy_pipes.compat;

import gregtech.api.capability.GregtechCapabilities;
import gregtech.api.capability.IEnergyContainer;
import gregtech.api.fluids.FluidState;
import gregtech.api.fluids.attribute.AttributedFluid;
import gregtech.api.metatileentity.MetaTileEntity;
import gregtech.api.pipenet.block.IPipeType;
import gregtech.api.pipenet.block.material.BlockMaterialPipe;
import gregtech.api.pipenet.block.material.IMaterialPipeType;
import gregtech.api.pipenet.block.material.ItemBlockMaterialPipe;
import gregtech.api.recipes.ModHandler;
import gregtech.api.unification.material.Material;
import gregtech.api.unification.material.properties.FluidPipeProperties;
import gregtech.api.unification.material.properties.ItemPipeProperties;
import gregtech.api.unification.material.properties.WireProperties;
import gregtech.api.unification.material.registry.MaterialRegistry;
import gregtech.common.metatileentities.converter.ConverterTrait;
import gregtech.common.pipelike.cable.BlockCable;
import gregtech.common.pipelike.cable.Insulation;
import gregtech.common.pipelike.cable.ItemBlockCable;
import gregtech.common.pipelike.fluidpipe.BlockFluidPipe;
import gregtech.common.pipelike.fluidpipe.FluidPipeType;
import gregtech.common.pipelike.fluidpipe.ItemBlockFluidPipe;
import gregtech.common.pipelike.itempipe.BlockItemPipe;
import gregtech.common.pipelike.itempipe.ItemBlockItemPipe;
import gregtech.common.pipelike.itempipe.ItemPipeType;

import java.util.Collection;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class GTPlugin{
    /**
     * Called once per material with a filled PipeMeta, that material's pipe properties and its
     * pipe type.
     */
    private interface PipeConsumer<T, U extends Enum<U> & IMaterialPipeType<T>>{
        void accept(PipeMeta meta, T props, U type);
    }
    /**
     * Passed to the native side. key has the form "orePrefixName!materialRegistryName", and visual
     * may be overwritten by a consumer after addPipes fills it.
     */
    private static class PipeMeta{
        private Item item;
        private int meta;
        private String key;
        private float thickness;
        private int rgb;
        private int visual; // 0: regular pipe, 1: wooden pipe, 2: uninsulated cable, 3: insulated cable
    }

    private static native void addCable(PipeMeta meta, int voltage, int amperage, int loss);
    private static native void addItemPipe(PipeMeta meta, float rate);
    private static native void addFluidPipe(PipeMeta meta, int throughput, Predicate<FluidStack> gasTest);
    /**
     * Returns the amperage the native side used, which the wrapper adds to its own total.
     */
    static native long acceptEnergy(WorldServer level, int id, int x, int y, int z, int side, long voltage, long amperage);
    static native boolean canAcceptEnergy(WorldServer level, int id, int x, int y, int z, int side);

    /**
     * The container is read from the neighbor on the opposite side, and a null neighbor gives
     * null. When the world is not a WorldServer or the position is null, that container is
     * returned unwrapped and may be null.
     */
    public static IEnergyContainer wrapEnergyContainer(TileEntity neighbor, EnumFacing opposite, MetaTileEntity mte){
        IEnergyContainer inner = neighbor == null ? null : neighbor.getCapability(GregtechCapabilities.CAPABILITY_ENERGY_CONTAINER, opposite);
        World level = mte.getWorld();
        if(!(level instanceof WorldServer)) return inner;
        BlockPos pos = mte.getPos();
        if(pos == null) return inner;
        return new GTEnergyWrapper(inner, (WorldServer)level, pos);
    }

    /**
     * Same wrapping rule as wrapEnergyContainer, but the world and position come from the
     * converter's machine.
     */
    public static IEnergyContainer wrapEnergyConverter(IEnergyContainer inner, ConverterTrait converter){
        MetaTileEntity mte = converter.getMetaTileEntity();
        World level = mte.getWorld();
        if(!(level instanceof WorldServer)) return inner;
        BlockPos pos = mte.getPos();
        if(pos == null) return inner;
        return new GTEnergyWrapper(inner, (WorldServer)level, pos);
    }

    /**
     * Returns null when there is no chunk, no tile, no container on the side, or a container that
     * doesn't accept input on that side. Only a container ready to take input is returned.
     */
    private static IEnergyContainer resolveEnergySink(WorldServer level, int cx, int cz, int x, int y, int z, byte side){
        Chunk chunk = level.func_72863_F().func_186026_b(cx, cz);
        if(chunk == null) return null;
        TileEntity tile = chunk.func_177424_a(new BlockPos(x, y, z), Chunk.EnumCreateEntityType.CHECK);
        if(tile == null) return null;
        EnumFacing dir = EnumFacing.func_82600_a(side);
        IEnergyContainer inner = tile.getCapability(GregtechCapabilities.CAPABILITY_ENERGY_CONTAINER, dir);
        return inner != null && inner.inputsEnergy(dir) ? inner : null;
    }

    /**
     * The returned value is whatever the sink reports as used.
     */
    @SuppressWarnings("unused")
    private static long sinkEnergy(IEnergyContainer sink, byte side, long voltage, long amperage){
        return sink.acceptEnergyFromNetwork(EnumFacing.func_82600_a(side), voltage, amperage);
    }

    /**
     * The unchecked casts assume the caller pairs item and block with the same T and U. meta is
     * the material's id in the block's registry, and visual starts at 1 for wood materials and 0
     * for any other.
     */
    @SuppressWarnings("unchecked") private static <T, U extends Enum<U>&IMaterialPipeType<T>>
    void addPipes(ItemBlockMaterialPipe<?, ?> item0, BlockMaterialPipe<?, ?, ?> block0, Collection<Material> mats, PipeConsumer<T, U> consumer){
        ItemBlockMaterialPipe<U, T> item = (ItemBlockMaterialPipe<U, T>)item0;
        BlockMaterialPipe<U, T, ?> block = (BlockMaterialPipe<U, T, ?>)block0;
        MaterialRegistry reg = block.getMaterialRegistry();
        for(Material mat : mats){
            PipeMeta meta = new PipeMeta();
            meta.item = item;
            meta.meta = reg.func_148757_b(mat);
            ItemStack stack = new ItemStack(meta.item, 1, meta.meta);
            U type = block.getItemPipeType(stack);
            meta.key = type.getOrePrefix().name + '!' + mat.getRegistryName();
            meta.thickness = type.getThickness();
            meta.rgb = mat.getMaterialRGB();
            meta.visual = ModHandler.isMaterialWood(mat)?1:0;
            consumer.accept(meta, block.createItemProperties(stack), type);
        }
    }

    /**
     * For example, types 5 registers cables and fluid pipes but skips item pipes. An item of any
     * other class registers nothing.
     */
    @SuppressWarnings("unused")
    public static <T, U extends Enum<U>&IMaterialPipeType<T>>
    void addPipes(ItemBlockMaterialPipe<U, T> item, int types){ // bit 0: cable, bit 1: item pipe, bit 2: fluid pipe
        if(item instanceof ItemBlockCable){
            if((types&1) == 0) return;
            BlockCable block = (BlockCable)item.func_179223_d();
            GTPlugin.<WireProperties, Insulation>addPipes(item, block, block.getEnabledMaterials(), (meta, props, type)->{
                // Cable types with insulation get visual 3, and bare wires get 2.
                meta.visual = type.isCable() ? 3 : 2;
                addCable(meta, props.getVoltage(), props.getAmperage(), props.getLossPerBlock());
            });
        }else if(item instanceof ItemBlockItemPipe){
            if((types&2) == 0) return;
            BlockItemPipe block = (BlockItemPipe)item.func_179223_d();
            GTPlugin.<ItemPipeProperties, ItemPipeType>addPipes(item, block, block.getEnabledMaterials(), (meta, props, type)->{
                addItemPipe(meta, props.getTransferRate());
            });
        }else if(item instanceof ItemBlockFluidPipe){
            if((types&4) == 0) return;
            BlockFluidPipe block = (BlockFluidPipe)item.func_179223_d();
            GTPlugin.<FluidPipeProperties, FluidPipeType>addPipes(item, block, block.getEnabledMaterials(), (meta, props, type)->{
                // The predicate returns true when this pipe can't hold the stack. That happens
                // when the fluid is above the maximum temperature and is not plasma, gaseous with
                // the pipe not gas-proof, below 120 with the pipe not cryo-proof, or a GregTech
                // fluid whose state or any attribute the pipe can't contain. For example, a fluid
                // at temperature 100 fails a pipe that isn't cryo-proof.
                addFluidPipe(meta, props.getThroughput(), stack->{
                    Fluid fluid = stack.getFluid();
                    AttributedFluid gtFluid = fluid instanceof AttributedFluid ? (AttributedFluid)fluid : null;
                    int temp = fluid.getTemperature(stack);
                    return props.getMaxFluidTemperature() < temp && (gtFluid == null || gtFluid.getState() != FluidState.PLASMA) ||
                        (!props.isGasProof() && fluid.isGaseous(stack)) ||
                        (!props.isCryoProof() && temp < 120) ||
                        (gtFluid != null && (
                            !props.canContain(gtFluid.getState()) ||
                                !gtFluid.getAttributes().stream().allMatch(props::canContain)
                        ));
                });
            });
        }
    }
}
