/*
 * Rewrites six methods in game, AE2 and GregTech classes as they load, so that code in this mod
 * runs at their ends. The loading plugin names itself as the transformer. transform picks a target
 * method and a hook name from the name of the class being loaded. patch then parses that class,
 * adds a static call to the matching Hooks method before every return in that method, and writes
 * the class back. Each Hooks method forwards to ClientHandler, CommonHandler, OutlineCapturer,
 * AEPlugin or GTPlugin, and for the five non-void targets its return value becomes the method's
 * result.
 */
package cyb0124.curvy_pipes;

import appeng.me.GridNode;

import cyb0124.curvy_pipes.client.ClientHandler;
import cyb0124.curvy_pipes.common.CommonHandler;
import cyb0124.curvy_pipes.common.OutlineCapturer;
import cyb0124.curvy_pipes.compat.AEPlugin;
import cyb0124.curvy_pipes.compat.GTPlugin;

import gregtech.api.capability.IEnergyContainer;
import gregtech.api.capability.impl.EnergyContainerHandler;
import gregtech.common.metatileentities.converter.ConverterTrait;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.*;

import static org.objectweb.asm.Opcodes.*;

/**
 * Before each return of a target method, hands its result, this and its arguments to a Hooks
 * method, which gives the result.
 */
public class CoreMod implements IFMLLoadingPlugin, IClassTransformer{
    /**
     * Names this same class as the only transformer, so the launcher passes every class it loads
     * through transform below.
     */
    public String[] getASMTransformerClass(){return new String[]{CoreMod.class.getName()};}
    public String getModContainerClass(){return null;}
    public String getSetupClass(){return null;}
    public void injectData(Map<String, Object> data){}
    public String getAccessTransformerClass(){return null;}
    public byte[] transform(String name, String transformedName, byte[] bytes){
        // Null bytes, meaning no class data was found, fall through unchanged. Each case names its
        // method by name plus descriptor, exactly as patch compares them, and gives the Hooks
        // method to call.
        if(bytes != null) switch(transformedName){
            case "net.minecraft.client.renderer.RenderGlobal": return patch(bytes, "func_174977_a(Lnet/minecraft/util/BlockRenderLayer;DILnet/minecraft/entity/Entity;)I", "renderLayer");
            case "net.minecraft.world.World": return patch(bytes, "func_175651_c(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/EnumFacing;)I", "signal");
            case "net.minecraft.block.Block": return patch(bytes, "func_185503_a(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/math/Vec3d;Lnet/minecraft/util/math/Vec3d;Lnet/minecraft/util/math/AxisAlignedBB;)Lnet/minecraft/util/math/RayTraceResult;", "outline");
            // updateState returns void, so its hook receives no result and returns nothing.
            case "appeng.me.GridNode": return patch(bytes, "updateState()V", "markBlock");
            case "gregtech.api.capability.impl.EnergyContainerHandler": return patch(bytes, "neighbourContainer(Lnet/minecraft/tileentity/TileEntity;Lnet/minecraft/util/EnumFacing;)Lgregtech/api/capability/IEnergyContainer;", "container");
            case "gregtech.common.metatileentities.converter.ConverterTrait": return patch(bytes, "getCapability(Lnet/minecraftforge/common/capabilities/Capability;)Ljava/lang/Object;", "converter");
        }
        return bytes;
    }
    // Adds no jumps, so the frames stay valid and only the maxima are recomputed.
    private static byte[] patch(byte[] bytes, String target, String hook){
        var node = new ClassNode();
        // Flags 0 keep the existing stack map frames, which stay valid because the inserted code
        // adds no branches.
        new ClassReader(bytes).accept(node, 0);
        // If no method matches, the class is still read and rewritten, but no call is inserted.
        for(var m : node.methods) if(target.equals(m.name + m.desc)){
            int end = m.desc.indexOf(')');
            var ret = m.desc.substring(end + 1);
            var desc = "(" + (ret.equals("V") ? "" : ret) + "L" + node.name + ";" + m.desc.substring(1, end) + ")" + ret;
            // IRETURN through RETURN span all six return opcodes. toArray takes a snapshot, so the
            // inserted instructions are not visited again.
            for(var insn : m.instructions.toArray()) if(insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN){
                var code = new InsnList();
                // Slot 0 holds this, so the code relies on each target being an instance method.
                code.add(new VarInsnNode(ALOAD, 0));
                int slot = 1;
                for(var type : Type.getArgumentTypes(m.desc)){
                    // getOpcode picks the load opcode for each type (int, long, float, double or
                    // reference), and the slot advances by the type's size. In renderLayer's
                    // target, the layer is in slot 1, the double in slots 2 and 3, the int in 4
                    // and the entity in 5.
                    code.add(new VarInsnNode(type.getOpcode(ILOAD), slot));
                    slot += type.getSize();
                }
                // The hook returns the method's own type, so the original return instruction
                // returns the hook's value in place of the first one.
                code.add(new MethodInsnNode(INVOKESTATIC, "cyb0124/curvy_pipes/CoreMod$Hooks", hook, desc, false));
                m.instructions.insertBefore(insn, code);
            }
        }
        // COMPUTE_MAXS recalculates max stack and locals, because pushing this and every argument
        // on top of the result raises the stack depth.
        var out = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(out);
        return out.toByteArray();
    }
    public static class Hooks{
        /**
         * Runs after each layer pass and returns result unchanged. Before calling renderLevel it
         * stores the tick fraction, the pass, a fresh ScaledResolution and the viewer position.
         * Each coordinate is interpolated between the two stored values by partialTicks: for
         * example 10 and 12 at 0.5 give 11.
         */
        public static int renderLayer(int result, RenderGlobal self, BlockRenderLayer layer, double partialTicks, int pass, Entity view){
            ClientHandler.partialTick = (float)partialTicks;
            ClientHandler.renderPass = pass;
            ClientHandler.scale = new ScaledResolution(Minecraft.func_71410_x());
            ClientHandler.x = view.field_70142_S + (view.field_70165_t - view.field_70142_S) * partialTicks;
            ClientHandler.y = view.field_70137_T + (view.field_70163_u - view.field_70137_T) * partialTicks;
            ClientHandler.z = view.field_70136_U + (view.field_70161_v - view.field_70136_U) * partialTicks;
            ClientHandler.renderLevel(layer);
            return result;
        }
        /**
         * CommonHandler.getSignal receives the original signal and decides the final one.
         */
        public static int signal(int result, World self, BlockPos pos, EnumFacing dir){return CommonHandler.getSignal(result, self, pos, dir);}
        /**
         * When the capturer's out is set, the box combined with pos goes to accept, and null is
         * returned so the trace reports no hit. When out is null, the original result passes
         * through.
         */
        public static RayTraceResult outline(RayTraceResult result, Block self, BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB box){
            var out = OutlineCapturer.INST.get().out;
            if(out == null) return result;
            OutlineCapturer.accept(out, box.func_186670_a(pos));
            return null;
        }
        /**
         * Void hook; it runs at every return of updateState.
         */
        public static void markBlock(GridNode self){AEPlugin.markBlock(self);}
        /**
         * Discards the original result and always returns GTPlugin's wrapper built from tile, dir
         * and this handler's meta tile entity.
         */
        public static IEnergyContainer container(IEnergyContainer result, EnergyContainerHandler self, TileEntity tile, EnumFacing dir){return GTPlugin.wrapEnergyContainer(tile, dir, self.getMetaTileEntity());}
        /**
         * Only energy containers get wrapped. Any other result passes through as it is, and so
         * does null, because instanceof is false for null.
         */
        public static Object converter(Object result, ConverterTrait self, Capability<?> cap){return result instanceof IEnergyContainer ? GTPlugin.wrapEnergyConverter((IEnergyContainer)result, self) : result;}
    }
}
