/*
 * Defines a second paradise biome that is built and registered when the Biome registry event
 * fires, together with three tree decorators for its trees. The constructor registers a handler on
 * the mod event bus. That handler fills the static biome field once, with colours, a surface of
 * the mod's grass and dirt, a shorter jungle-style tree feature and vanilla feature groups. Each
 * nested decorator holds a shared instance, a unit codec and a type that is registered with Forge
 * when the class first loads. In place of vines and cocoa, the decorators write air.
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
public class DeepParidiseBiome extends BriraTixModElements.ModElement {
    /**
     * Null until registerBiomes runs for the first time; later events see a non-null value and
     * leave it unchanged.
     */
    public static Biome biome;

    public DeepParidiseBiome(BriraTixModElements instance) {
        // Passes the element instance and this element's number to the base ModElement.
        super(instance, 578);
        // Only through this bus registration does registerBiomes receive the Biome registry event.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    /**
     * Has no fields; its single effect is assigning and registering the outer static biome.
     */
    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Skips every event after the first, so the biome and its decorator types are created
            // once per run.
            if (biome == null) {
                // Unlike the mist biome, it sets only colour values and no particle ambience; all
                // colours are given as signed ints.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-26317).func_235246_b_(-13421569)
                        .func_235248_c_(-13421569).func_242539_d(-26317).func_242540_e(-10027162)
                        .func_242541_f(-10027162).func_235238_a_();
                // Grass default state for the top layer, and dirt default state for both of the
                // other two slots of the surface config.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
                                new SurfaceBuilderConfig(CryineGrassBlock.block.func_176223_P(),
                                        CryineDirtBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P())));
                // Its trunk placer starts at 7 rather than the mist biome's 24, with the same 2
                // and 19 after it. Referencing the decorator instances here initializes their
                // classes and runs their registering static blocks. AtSurfaceWithExtraConfig(3,
                // 0.1F, 1) gives 3 trees per placement, or 4 with chance 0.1.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_236291_c_.func_225566_b_(
                                new BaseTreeFeatureConfig.Builder(
                                        new SimpleBlockStateProvider(ParriLogBlock.block.func_176223_P()),
                                        new SimpleBlockStateProvider(ParriLeavesBlock.block.func_176223_P()),
                                        new JungleFoliagePlacer(FeatureSpread.func_242252_a(2),
                                                FeatureSpread.func_242252_a(0), 2),
                                        new MegaJungleTrunkPlacer(7, 2, 19), new TwoLayerFeature(1, 1, 2))
                                        .func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
                                                CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
                                        .func_225568_b_())
                                .func_227228_a_(Features.Placements.field_244001_l)
                                .func_227228_a_(Placement.field_242902_f
                                        .func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
                // Added before the settings are built, so these vanilla groups end up in the same
                // generation settings as the tree.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
                // Adds no spawn entries; the builder goes through func_242571_a and is built by
                // func_242577_b in the Biome chain.
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Same values as the mist biome apart from the fourth float, which is 0.5 here.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
                        .func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5f)
                        .func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
                        .func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // The name is namespaced moron_mobs and differs from
                // moron_mobs:deep_paradise_mist, so both biomes can coexist in one registry.
                event.getRegistry().register(biome.setRegistryName("moron_mobs:deep_paridise"));
            }
        }
    }

    /**
     * Empty because this element finishes its work in the registry event, not at common setup.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Registered as deep_paridise_lvtd, which keeps it apart from the mist biome's own leaf vine
     * decorator type.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        /**
         * Codec.unit holds no fields, so every decode returns this shared instance.
         */
        public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            tdt.setRegistryName("deep_paridise_lvtd");
            // Executes when the class first initializes, which happens when registerBiomes first
            // reads instance.
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
        /**
         * Links the decorator to its registered type, so the codec above handles it when it is
         * encoded.
         */
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }
        // places air instead of vines
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty,
                                      Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // The side property blockProperty is unused, since air carries no facing.
            func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }
    /**
     * Turns the trunk vine step into air writes; registered as deep_paridise_tvtd.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            tdt.setRegistryName("deep_paridise_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }
        // places air instead of vines
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty,
                                      Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Writes through the inherited helper, which is handed changedBlocks and the bounding
            // box as with any other decorator block.
            func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }
    /**
     * Follows the cocoa decorator's placement pattern but writes air instead of cocoa pods.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public CustomCocoaTreeDecorator() {
            // Fixes the probability at 0.2, matching the literal in the override below.
            super(0.2f);
        }
        /**
         * Built during static initialization; the codec below hands out this object, while the
         * tree config holds a separate new one.
         */
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            tdt.setRegistryName("deep_paridise_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }
        // places air where cocoa would grow on the lowest logs
        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
                                   Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Passes when nextFloat is under 0.2, so roughly one tree in five gets air writes; a
            // draw of 0.3 skips the whole tree.
            if (!(random.nextFloat() >= 0.2F)) {
                // The first log counts as the base, so an empty logPositions makes get(0) throw
                // here.
                int baseY = logPositions.get(0).func_177956_o();
                // Keeps logs whose height is at most 2 above the base: with a base at 70, logs at
                // 70 to 72 pass and 73 is skipped.
                logPositions.stream().filter(pos -> pos.func_177956_o() - baseY <= 2).forEach(logPos -> {
                    // Each horizontal direction gets its own draw, so a single log can have up to
                    // four neighbours replaced.
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        // Draws of 0.25 or less pass, all taken in sequence from the Random that
                        // made the 0.2 check.
                        if (random.nextFloat() <= 0.25F) {
                            Direction opposite = direction.func_176734_d();
                            // Picks the block beside the log on the far side from the current
                            // direction, at the log's own height.
                            BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // Only positions that pass this Feature check are written; any other
                            // position stays unchanged.
                            if (Feature.func_236297_b_(world, blockpos)) {
                                BlockState blockstate = Blocks.field_150350_a.func_176223_P();
                                this.func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
                            }
                        }
                    }
                });
            }
        }
    }
}
