/*
 * Builds and registers a custom biome whose vegetation step adds a tree feature made from
 * ParriLogBlock and ParriLeavesBlock states with three custom decorators. The constructor puts a
 * handler on the mod event bus. When the Biome registry event fires, registerBiomes combines
 * ambience, surface, tree and default features into a Biome once, keeps it in the static field and
 * registers it. Building the tree config reads the decorator classes' static fields, which
 * initializes those classes and runs the static blocks that register each TreeDecoratorType.
 * During generation the decorators write through func_227423_a_ and record the positions they
 * touch in changedBlocks.
 */
package briratix.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import briratix.BriraTixModElements;
import briratix.block.CryineDirtBlock;
import briratix.block.CryineGrassBlock;
import briratix.block.ParriLeavesBlock;
import briratix.block.ParriLogBlock;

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
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.JungleFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@BriraTixModElements.ModElement.Tag
public class ParidiseBiome extends BriraTixModElements.ModElement {
    /**
     * Stays null until the registry handler builds the biome; the handler checks this null so it
     * builds and registers at most once.
     */
    public static Biome biome;

    public ParidiseBiome(BriraTixModElements instance) {
        // Passes 158 through to the mod element base, then registers a handler instance so the
        // Biome registry event reaches registerBiomes.
        super(instance, 158);
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Skips everything on a repeated event, so the registry never receives a second biome
            // under the same name.
            if (ParidiseBiome.biome == null) {
                BiomeAmbience effects = new BiomeAmbience.Builder()
                        .func_235239_a_(-26266).func_235246_b_(-10066177)
                        .func_235248_c_(-10066177).func_242539_d(-26266)
                        .func_242540_e(-6684775).func_242541_f(-6684775)
                        .func_235238_a_();
                // The first slot of the surface config gets CryineGrassBlock's func_176223_P
                // state, and the other two get CryineDirtBlock's.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(CryineGrassBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P(),
                                CryineDirtBlock.block.func_176223_P())));
                // Adds one tree feature at the vegetal decoration stage, using Parri log and leaf
                // states shaped by JungleFoliagePlacer, MegaJungleTrunkPlacer and TwoLayerFeature.
                // The decorator list holds the two shared instances plus a freshly built cocoa
                // decorator. Reading those instance fields here is what first initializes the
                // decorator classes and registers their types. AtSurfaceWithExtraConfig(3, 0.1f,
                // 1) gives 3 attempts, or 4 with chance 0.1, averaging 3.1.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
                        .func_225566_b_(
                                new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(ParriLogBlock.block.func_176223_P()),
                                        new SimpleBlockStateProvider(ParriLeavesBlock.block.func_176223_P()),
                                        new JungleFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 2),
                                        new MegaJungleTrunkPlacer(7, 2, 19), new TwoLayerFeature(1, 1, 2))
                                        .func_236703_a_(ImmutableList
                                                .of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
                                        .func_225568_b_())
                        .func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1f, 1))));
                // These add to the same builder, so they must run before func_242508_a builds the
                // settings at the Biome step.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Combines all the pieces with RainType.RAIN, Category.NONE and four float
                // settings; the field is set before registering so the null guard holds for later
                // events.
                ParidiseBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f)
                        .func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
                        .func_242455_a();
                // setRegistryName returns the biome itself, so the same object sits in both the
                // static field and the registry.
                event.getRegistry().register(ParidiseBiome.biome.setRegistryName("moron_mobs:paridise_lands"));
            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * The unit codec always decodes to the shared instance, which is also the object placed in the
     * tree config above.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
            // Runs during class initialization, after instance, codec and tdt are assigned in
            // declaration order, so tdt is non-null when it goes into
            // ForgeRegistries.TREE_DECORATOR_TYPES.
            tdt.setRegistryName("paridise_lands_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        @Override
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // The blockProperty argument is not used; every call writes the same fixed state at
            // blockPos.
            func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
            tdt.setRegistryName("paridise_lands_tvtd");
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
     * The tree config uses a new object, but the codec supplies the static instance, so a decoded
     * decorator is that shared object rather than the one in the list.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
            tdt.setRegistryName("paridise_lands_ctd");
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
            // A single 0.2 roll gates the whole tree; the 0.2f given to super is not read here.
            if (random.nextFloat() < 0.2f) {
                // Needs at least one log position; get(0) on an empty list throws.
                int baseY = logPositions.get(0).func_177956_o();
                // Log positions whose func_177956_o value exceeds baseY by more than 2 are
                // dropped; lower ones are kept. With baseY 70, logs at 70 to 72 qualify and 73
                // does not.
                logPositions.stream().filter(pos -> pos.func_177956_o() - baseY <= 2).forEach(logPos -> {
                    // Four horizontal sides at 0.25 each average one attempt per kept log.
                    // Stepping by the opposite direction still covers all four sides, because
                    // every direction is the opposite of exactly one other.
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        if (random.nextFloat() <= 0.25f) {
                            Direction opposite = direction.func_176734_d();
                            BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // Positions that Feature.func_236297_b_ rejects are skipped, with no
                            // retry on another side.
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
