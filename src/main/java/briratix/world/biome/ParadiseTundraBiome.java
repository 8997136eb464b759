/*
 * Builds and registers one custom biome when the Biome registry event fires, and defines three
 * tree decorator types alongside it. The constructor puts a handler on the mod event bus, and its
 * registerBiomes method combines ambience, surface and default feature settings into a Biome. The
 * handler stores that Biome in the shared static field and registers it under a fixed name. Each
 * nested decorator class registers its own TreeDecoratorType from a static initializer when the
 * class is first initialized, and returns that type from func_230380_a_.
 */
package briratix.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import briratix.BriraTixModElements;
import briratix.block.CryineDirtBlock;
import briratix.block.CryineGrassBlock;
import briratix.particle.SquailiBubbleParticle;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@BriraTixModElements.ModElement.Tag
public class ParadiseTundraBiome extends BriraTixModElements.ModElement {
    /**
     * Shared static state that stays null until registerBiomes runs; that null is what lets the
     * handler build the biome at most once.
     */
    public static Biome biome;

    public ParadiseTundraBiome(BriraTixModElements instance) {
        // Passes 520 to the mod element base unchanged, then registers a fresh handler object on
        // the mod event bus so the Biome registry event reaches registerBiomes.
        super(instance, 520);
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // A repeated registry event neither rebuilds the biome nor registers a second copy
            // under the same name, because the field is already set.
            if (ParadiseTundraBiome.biome == null) {
                BiomeAmbience effects = new BiomeAmbience.Builder()
                        .func_235239_a_(-6684673).func_235246_b_(-10066177)
                        .func_235248_c_(-10066177).func_242539_d(-6684673)
                        .func_242540_e(-3342337).func_242541_f(-3342337)
                        .func_235244_a_(new ParticleEffectAmbience(SquailiBubbleParticle.particle, 0.002f)).func_235238_a_();
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(CryineGrassBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P(),
                                CryineDirtBlock.block.func_176223_P())));
                // These four calls add to the same builder in place, so they must all run before
                // func_242508_a turns it into settings in the Biome build below.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Assembles the biome with RainType.RAIN, Category.NONE and four float settings,
                // and stores it in the static field before registering, so the null guard sees it
                // on any later event.
                ParadiseTundraBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f)
                        .func_205414_c(0.2f).func_205417_d(1f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
                        .func_242455_a();
                event.getRegistry().register(ParadiseTundraBiome.biome.setRegistryName("moron_mobs:paradise_tundra"));
            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Codec.unit supplies the one shared instance whatever the input, so decoding this type always
     * yields that object.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
            // Static fields initialize in declaration order, so instance, codec and tdt already
            // exist when this runs; registration happens once, when the class is first
            // initialized.
            tdt.setRegistryName("paradise_tundra_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        @Override
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Ignores blockProperty and writes one fixed state at blockPos through func_227423_a_,
            // passing changedBlocks and boundingBox along.
            func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
            tdt.setRegistryName("paradise_tundra_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        @Override
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * super receives 0.2f, but the overridden func_225576_a_ below makes its own 0.2f check and
     * never reads that value.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
            tdt.setRegistryName("paradise_tundra_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        public CustomCocoaTreeDecorator() {
            super(0.2f);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        @Override
        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks,
                                   MutableBoundingBox boundingBox) {
            // One roll per tree: with chance 0.2 the tree is decorated, otherwise nothing is
            // written.
            if (random.nextFloat() < 0.2f) {
                // The first log position is the reference; an empty logPositions list makes get(0)
                // throw IndexOutOfBoundsException.
                int baseY = logPositions.get(0).func_177956_o();
                // Keeps logs whose func_177956_o value is at most 2 above baseY; there is no lower
                // bound, so logs below the first also pass. With baseY 64, logs at 64, 65 and 66
                // pass and 67 does not.
                logPositions.stream().filter(pos -> pos.func_177956_o() - baseY <= 2).forEach(logPos -> {
                    // Each kept log gets an independent 0.25 roll per horizontal side, averaging
                    // one attempt per log: 3 kept logs average 3 attempts when the tree passes the
                    // 0.2 roll, or 0.6 over all trees.
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        if (random.nextFloat() <= 0.25f) {
                            Direction opposite = direction.func_176734_d();
                            BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            if (Feature.func_236297_b_(world, blockpos)) {
                                BlockState blockstate = Blocks.field_150350_a.func_176223_P();
                                func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
                            }
                        }
                    }
                });
            }
        }
    }
}
