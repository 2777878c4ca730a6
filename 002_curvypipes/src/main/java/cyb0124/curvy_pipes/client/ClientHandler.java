/*
 * Connects Minecraft's client hooks to native code. The event handlers and
 * renderLevel(BlockRenderLayer) pass texture stitching, client ticks and per-layer rendering to
 * native methods, along with the camera position, partial tick, render pass, screen size and held
 * items. The static x, y, z, partialTick, renderPass and scale fields must be set before the
 * cutout-mipped layer renders, because that path reads them and also captures the current GL
 * matrices into TRANSFORMS for VertexBuffer. The private helpers spawn particles and sounds, issue
 * immediate draws in fixed GL state setups, check light values, count stacks and collect outline
 * boxes, taking and returning flat primitive arrays.
 */
package cyb0124.curvy_pipes.client;

import cyb0124.curvy_pipes.common.BuiltInPipeItem;
import cyb0124.curvy_pipes.common.CommonHandler;
import cyb0124.curvy_pipes.common.OutlineCapturer;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleDigging;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.renderer.vertex.VertexFormatElement;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ClientHandler{
    /**
     * These public fields are read by renderLevel(BlockRenderLayer) and passed to the native
     * renderer unchanged; nothing in this class writes them, and scale must be non-null when the
     * cutout-mipped layer renders.
     */
    public static float partialTick;
    public static int renderPass;
    public static ScaledResolution scale;
    public static double x, y, z;
    // Projection matrix followed by modelview matrix, captured in renderLevel
    static final FloatBuffer TRANSFORMS = BufferUtils.createFloatBuffer(32);
    static native String[] builtInTextures();
    private static native void loadSprites(Function<String, TextureAtlasSprite> getter);
    /**
     * ctx comes from ItemRenderer: 1 for a pipe described by NBT, 3 for one with the joint flag, 2
     * for a plain stack in the GUI transform, and 0 for a plain stack anywhere else.
     */
    static native void renderPipeItem(int blockId, int blockMeta, int ctx);
    /**
     * Held items arrive as id and meta pairs from CommonHandler, so the native side never handles
     * an ItemStack.
     */
    private static native void renderLevel(double x, double y, double z, float partialTick,
        int pass, boolean sprintKeyDown, int width, int height, int scale,
        int mainId, int mainMeta, int offId, int offMeta);
    private static native void renderTranslucent();
    /**
     * Called once per client tick, from onTick.
     */
    private static native void tick();

    /**
     * coords is a flat run of x, y, z triples, and its length must be a positive multiple of
     * three. Each point gets one particle, and the single sound plays at the point with the least
     * dist from field_71439_g's position. For example, with points (0,0,0) and (5,0,0) and the
     * player at (4,0,0), the sound plays at (5,0,0).
     */
    private static void spawnPipeEffects(double[] coords, SoundEvent sound, Consumer<Vec3d> makeParticle){
        Minecraft mc = Minecraft.func_71410_x();
        // If either field is null, no particle spawns and no sound plays.
        if(mc.field_71441_e == null || mc.field_71439_g == null) return;
        Vec3d bestPos = null;
        double bestDist = 0;
        for(int i = 0; i != coords.length;){
            Vec3d pos = new Vec3d(coords[i++], coords[i++], coords[i++]);
            double dist = pos.func_186679_c(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v);
            // The first point is always taken; a later point replaces it only when strictly
            // closer, so a tie keeps the earlier point.
            if(bestPos == null || dist < bestDist){
                bestPos = pos;
                bestDist = dist;
            }
            makeParticle.accept(pos);
        }
        mc.field_71441_e.func_184134_a(bestPos.field_72450_a, bestPos.field_72448_b, bestPos.field_72449_c, sound, SoundCategory.BLOCKS, 1, 1, false);
    }

    /**
     * One digging-particle factory serves the whole batch. Each particle it makes gets the given
     * sprite and the r, g, b tint before it is handed to field_71452_i.
     */
    private static void spawnBreakEffects(double[] coords, float r, float g, float b, TextureAtlasSprite sprite){
        IParticleFactory factory = new ParticleDigging.Factory();
        spawnPipeEffects(coords, SoundEvents.field_187835_fT, pos -> {
            Minecraft mc = Minecraft.func_71410_x();
            Particle particle = factory.func_178902_a(0, mc.field_71441_e, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0, 0, 0, 0);
            particle.func_187117_a(sprite);
            particle.func_70538_b(r, g, b);
            mc.field_71452_i.func_78873_a(particle);
        });
    }

    /**
     * Each point gets a LAVA particle with zero x and z speed and a y speed of 5e-5, plus the
     * shared single sound at the nearest point.
     */
    private static void spawnBurnEffects(double[] coords){
        spawnPipeEffects(coords, SoundEvents.field_187659_cY,
            pos -> Minecraft.func_71410_x().field_71441_e
                .func_175688_a(EnumParticleTypes.LAVA, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0, 5e-5, 0));
    }

    private static void swingHand(){
        Minecraft.func_71410_x().field_71439_g.func_184609_a(EnumHand.MAIN_HAND);
    }

    /**
     * Draws from client-side memory. For each element of format, the vertices buffer is positioned
     * at that element's offset and the element's usage sets up its GL array with the format's
     * stride. The indices are then drawn as triangles, and a second pass undoes each usage's
     * setup. vertices must be interleaved in format's layout, and indices must hold 32-bit values,
     * four bytes each, starting at its current position.
     */
    static void drawImmediate(VertexFormat format, ByteBuffer vertices, ByteBuffer indices){
        int stride = format.func_177338_f();
        List<VertexFormatElement> elems = format.func_177343_g();
        for(int i = 0; i != elems.size(); i++){
            // The buffer is positioned before preDraw because preDraw takes the buffer's current
            // position as that element's start; without this step every element would read from
            // the same offset.
            vertices.position(format.func_181720_d(i));
            elems.get(i).func_177375_c().preDraw(format, i, stride, vertices);
        }
        GL11.glDrawElements(GL11.GL_TRIANGLES, indices.asIntBuffer());
        // postDraw sees the same positions, so each usage disables exactly the arrays it enabled.
        for(int i = 0; i != elems.size(); i++){
            vertices.position(format.func_181720_d(i));
            elems.get(i).func_177375_c().postDraw(format, i, stride, vertices);
        }
    }

    /**
     * style chooses both the GL state and the vertex layout. Style 2 uses field_181706_f with
     * blending and two other state changes. Style 0 uses LIGHTED inside the func_180436_i and
     * RenderHelper lighting calls. Any other value uses field_181712_l with no extra state. Only
     * styles 0 and 2 have cleanup after the draw, and GL_SMOOTH shading stays set for every style.
     */
    private static void drawImmediate(int style, ByteBuffer vertices, ByteBuffer indices){
        VertexFormat format;
        if(style == 2){
            GlStateManager.func_179129_p();
            GlStateManager.func_179090_x();
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
            GlStateManager.func_179147_l();
            // Color blends with SRC_ALPHA and ONE_MINUS_SRC_ALPHA, while alpha uses ONE and ZERO,
            // so the target's alpha becomes the source alpha: a source alpha of 0.25 writes 0.25
            // whatever was there before.
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
            format = DefaultVertexFormats.field_181706_f;
        }else{
            if(style == 0){
                Minecraft.func_71410_x().field_71460_t.func_180436_i();
                RenderHelper.func_74519_b();
                format = PipeVertexFormats.LIGHTED;
            }else
                format = DefaultVertexFormats.field_181712_l;
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        }
        drawImmediate(format, vertices, indices);
        if(style == 0)
            Minecraft.func_71410_x().field_71460_t.func_175072_h();
        else if(style == 2){
            GlStateManager.func_179084_k();
            GlStateManager.func_179098_w();
            GlStateManager.func_179089_o();
        }
    }

    /**
     * Geometry must be in the LIGHTED layout; progress picks the destroy-stage texture (see
     * bindDestroyStage).
     */
    private static void drawCrumble(float progress, ByteBuffer vertices, ByteBuffer indices){
        // Unlike style 0, this draw sets up no lighting; it relies on the texture that
        // bindDestroyStage binds on the next line.
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        PipeVertexFormats.bindDestroyStage(progress);
        drawImmediate(PipeVertexFormats.LIGHTED, vertices, indices);
    }

    /**
     * Returns func_175626_b for one block with 0 as the second argument, the same call the batch
     * check below makes, so the two results can be compared.
     */
    private static int queryLight(int x, int y, int z){
        return Minecraft.func_71410_x().field_71441_e.func_175626_b(new BlockPos(x, y, z), 0);
    }

    /**
     * data is a flat run of four-value groups: x, y, z and an expected value. The method returns
     * false at the first position whose current value differs, and true if every group matches or
     * data is empty. For example, {1,64,2,15} is true only when the value at (1,64,2) is 15.
     */
    private static boolean queryLight(int[] data){
        WorldClient level = Minecraft.func_71410_x().field_71441_e;
        for(int i = 0; i != data.length;){
            BlockPos pos = new BlockPos(data[i++], data[i++], data[i++]);
            if(level.func_175626_b(pos, 0) != data[i++]) return false;
        }
        return true;
    }

    /**
     * Counts the stacks that CommonHandler gathers for the given item and meta from field_71439_g.
     */
    private static int countStacks(Item item, short meta){
        return CommonHandler.countStacks(CommonHandler.gatherStacks(Minecraft.func_71410_x().field_71439_g, item, meta));
    }

    /**
     * Needs a loaded client world, since it reads through field_71441_e without a check.
     */
    private static int dim(){ return Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension(); }

    private static void playClickSound(){
        Minecraft.func_71410_x().func_147118_V()
            .func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1));
    }

    /**
     * Runs OutlineCapturer over the single block state at x, y, z and returns the boxes it
     * collects as a flat double array.
     */
    private static double[] getOutlineBoxes(int x, int y, int z){
        BlockPos pos = new BlockPos(x, y, z);
        return OutlineCapturer.run(
            cap -> {
                WorldClient level = Minecraft.func_71410_x().field_71441_e;
                cap.step(level, level.func_180495_p(pos), pos);
            }
        );
    }

    /**
     * Works like getOutlineBoxes but steps over the 3x3x3 cube centred on x, y, z: 27 positions,
     * with k changing fastest.
     */
    private static double[] getExtOutlineBoxes(int x, int y, int z){
        return OutlineCapturer.run(
            cap -> {
                WorldClient level = Minecraft.func_71410_x().field_71441_e;
                for(int i = -1; i <= 1; i++)
                    for(int j = -1; j <= 1; j++)
                        for(int k = -1; k <= 1; k++){
                            BlockPos pos = new BlockPos(x + i, y + j, z + k);
                            cap.step(level, level.func_180495_p(pos), pos);
                        }
            }
        );
    }

    /**
     * Only two layers do work. CUTOUT_MIPPED captures both matrices and runs the native level
     * render, TRANSLUCENT runs the native translucent pass, and every other layer does nothing.
     */
    public static void renderLevel(BlockRenderLayer layer){
        if(layer == BlockRenderLayer.CUTOUT_MIPPED){
            Minecraft mc = Minecraft.func_71410_x();
            ItemStack mainHand = mc.field_71439_g.func_184614_ca();
            ItemStack offHand = mc.field_71439_g.func_184592_cb();
            // glGetFloat writes 16 floats starting at the buffer's position, so positioning at 0
            // and then at 16 fills the two halves without overlap.
            TRANSFORMS.position(0);
            GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, TRANSFORMS);
            TRANSFORMS.position(16);
            GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, TRANSFORMS);
            renderLevel(x, y, z,
                partialTick, renderPass, mc.field_71474_y.field_151444_V.func_151470_d(),
                mc.field_71443_c, mc.field_71440_d, scale.func_78325_e(),
                CommonHandler.itemId(mainHand), CommonHandler.itemMeta(mainHand), CommonHandler.itemId(offHand), CommonHandler.itemMeta(offHand));
        }
        else if(layer == BlockRenderLayer.TRANSLUCENT)
            renderTranslucent();
    }

    /**
     * Registers CustomModel as a model loader, and maps every stack of BuiltInPipeItem to the
     * inventory variant of its item's registry name, the location CustomModel.accepts claims.
     */
    @SubscribeEvent
    public static void onRegisterModels(ModelRegistryEvent evt){
        ModelLoaderRegistry.registerLoader(new CustomModel());
        ModelLoader.setCustomMeshDefinition(BuiltInPipeItem.INST,
            stack -> new ModelResourceLocation(stack.func_77973_b().getRegistryName(), "inventory"));
    }

    /**
     * Runs after each atlas stitch and gives the native side a lookup into that map, so its
     * sprites are refreshed whenever the atlas is rebuilt.
     */
    @SubscribeEvent
    public static void onStitch(TextureStitchEvent.Post evt){
        TextureMap map = evt.getMap();
        loadSprites(map::func_110572_b);
    }

    /**
     * The tick event fires in both START and END phases; the check limits the native tick to one
     * call per client tick.
     */
    @SubscribeEvent
    public static void onTick(TickEvent.ClientTickEvent evt){ if(evt.phase == TickEvent.Phase.START) tick(); }
}
