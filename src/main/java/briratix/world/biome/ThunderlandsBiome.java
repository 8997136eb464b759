/*
 * Builds and registers a second biome on the first biome registry event, stores it in the static
 * field biome, and gives it a custom tree decorated by three nested decorator types. The handler
 * first assembles ambience with a looped sound, a mood sound, an additions sound and a particle.
 * It then sets a surface builder of CryineGrassBlock over CryineDirtBlock, adds a
 * ParriLog/ParriLeaves tree at the vegetal decoration stage ahead of four default feature groups,
 * and adds five weighted spawn entries. Referencing the decorators while building the tree runs
 * each decorator class's static initialiser, which registers its TreeDecoratorType with Forge.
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
import briratix.entity.FireBlobEntity;
import briratix.entity.FireWizzardEntity;
import briratix.entity.ParidiseWandererEntity;
import briratix.entity.RunicGolemEntity;
import briratix.entity.ThunderEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.MoodSoundAmbience;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.biome.SoundAdditionsAmbience;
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
public class ThunderlandsBiome extends BriraTixModElements.ModElement {
    /**
     * Written once by the handler and read by it as the guard against rebuilding.
     */
    public static Biome biome;

    public ThunderlandsBiome(BriraTixModElements instance) {
        super(instance, 585);
        // The handler only receives Register<Biome> if this element is constructed before that
        // event is posted.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Repeat registry events find biome set and skip the whole build, so it runs at most
            // once.
            if (biome == null) {

                // Six fixed int settings, then three sounds looked up by ResourceLocation in
                // ForgeRegistries.SOUND_EVENTS. MoodSoundAmbience takes 4000, 8 and 2,
                // SoundAdditionsAmbience takes a chance of 0.0111, and the particle from
                // ParticleTypes uses 0.002F.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13421773).func_235246_b_(-13421773).func_235248_c_(-13421773)
                        .func_242539_d(-13421773).func_242540_e(-10066330).func_242541_f(-10066330)
                        .func_235241_a_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.loop")))
                        .func_235243_a_(new MoodSoundAmbience(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")),4000, 8, 2))
                        .func_235242_a_(new SoundAdditionsAmbience(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")), 0.0111)).func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_197600_K, 0.002F)).func_235238_a_();

                // CryineGrassBlock fills the first surface slot and CryineDirtBlock the other two.
                // Their default states are read immediately, so both block fields must be non-null
                // here.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(CryineGrassBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P())));

                // Adds one tree at VEGETAL_DECORATION with a ParriLogBlock trunk and
                // ParriLeavesBlock foliage, a JungleFoliagePlacer (spreads 2 and 0, height 2),
                // MegaJungleTrunkPlacer(24, 2, 19) and TwoLayerFeature(1, 1, 2). The decorator
                // list holds the two shared singletons and one fresh cocoa decorator; touching
                // them here triggers their registration. AtSurfaceWithExtraConfig(3, 0.1F, 1)
                // gives 3 attempts, or 4 with a 0.1 chance, combined with
                // Features.Placements.field_244001_l.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_.func_225566_b_((new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(ParriLogBlock.block.func_176223_P()), new SimpleBlockStateProvider(ParriLeavesBlock.block.func_176223_P()), new JungleFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 2), new MegaJungleTrunkPlacer(24, 2, 19), new TwoLayerFeature(1, 1, 2))).func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator())).func_225568_b_()).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));

                // The default feature groups are appended after the tree, in this order.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Each Spawners takes entity type, weight, minimum and maximum group size. The
                // MONSTER weights added here total 2+4+8+5 = 19, so FireBlobEntity holds 8 of
                // those 19 shares. FireWizzardEntity always spawns in groups of exactly 4, and
                // RunicGolemEntity singly.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,new MobSpawnInfo.Spawners(ThunderEntity.entity,2,1,2));
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,new MobSpawnInfo.Spawners(FireWizzardEntity.entity,4,4,4));
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,new MobSpawnInfo.Spawners(FireBlobEntity.entity,8,1,2));
                // The only CREATURE entry, spawning in groups of 2 to 6.
                mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,new MobSpawnInfo.Spawners(ParidiseWandererEntity.entity,10,2,6));
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,new MobSpawnInfo.Spawners(RunicGolemEntity.entity,5,1,1));


                // Rain type RAIN, category NONE, float settings 0.1f, 0.2f, 1.5f and 1f, then the
                // ambience, the built spawn info and the built generation settings.
                ThunderlandsBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
                        .func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(1.5f).func_205417_d(1f).func_235097_a_(effects)
                        .func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // setRegistryName returns the same biome, so the registry and the static field
                // hold one object.
                event.getRegistry().register(ThunderlandsBiome.biome.setRegistryName("moron_mobs:thunderlands"));
            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Leaf-vine decorator used by the tree above. Its unit codec always decodes to the shared
     * instance that the tree config also holds.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
            return CustomLeaveVineTreeDecorator.instance;
        });
        /**
         * Static fields initialise in textual order, so tdt already exists when the block below
         * names it and registers it with Forge.
         */
        public static TreeDecoratorType tdt = new TreeDecoratorType(CustomLeaveVineTreeDecorator.codec);
        static {
            tdt.setRegistryName("thunderlands_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        /**
         * Ignores blockProperty and always passes the default state of Blocks.field_150350_a to
         * func_227423_a_, forwarding changedBlocks and boundingBox.
         */
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * Trunk-vine counterpart of the decorator above, with the same singleton, codec and
     * registration pattern under its own name.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
            return CustomTrunkVineTreeDecorator.instance;
        });
        public static TreeDecoratorType tdt = new TreeDecoratorType(CustomTrunkVineTreeDecorator.codec);
        static {
            tdt.setRegistryName("thunderlands_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * Cocoa decorator. The tree config builds a new object rather than using instance, but the
     * type reported through tdt is the same.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
            return CustomCocoaTreeDecorator.instance;
        });
        public static TreeDecoratorType tdt = new TreeDecoratorType(CustomCocoaTreeDecorator.codec);
        static {
            tdt.setRegistryName("thunderlands_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        public CustomCocoaTreeDecorator() {
            // The superclass gets 0.2f, while the override below makes its own 0.2f roll.
            super(0.2f);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        @Override
        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Continues only when the roll is below 0.2f, about one call in five.
            if (!(random.nextFloat() >= 0.2f)) {
                // The first log's height is the reference. An empty logPositions list makes get(0)
                // throw IndexOutOfBoundsException.
                int baseY = logPositions.get(0).func_177956_o();
                // Keeps logs at most 2 above the reference. With baseY 70, logs at 70, 71 and 72
                // qualify and 73 does not.
                logPositions.stream().filter((pos) -> {
                    return pos.func_177956_o() - baseY <= 2;
                }).forEach((logPos) -> {
                    // Each horizontal direction is rolled separately at 0.25, giving 0 to 4 writes
                    // per qualifying log.
                    for(Direction direction : Direction.Plane.HORIZONTAL) {
                        if (random.nextFloat() <= 0.25f) {
                            Direction opposite = direction.func_176734_d();
                            // Offsets logPos by the x and z steps of opposite, keeping the same
                            // height.
                            BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // Writes only where Feature.func_236297_b_ accepts blockpos.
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
