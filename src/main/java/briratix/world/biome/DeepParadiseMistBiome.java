/*
 * Builds one biome during the Biome registry event and registers it under a fixed name, along with
 * three tree decorators used by the biome's tree feature. The constructor puts a handler on the
 * mod event bus. When the event arrives, the handler assembles colours and ambient particles, a
 * surface of the mod's grass and dirt, a jungle-style tree feature and vanilla feature groups,
 * then stores the result in the static biome field. Each decorator subclass keeps a shared
 * instance, a unit codec and a decorator type, which its static block registers with Forge when
 * the class is first initialized. The vine decorators write air where vines would go, and the
 * cocoa decorator writes air beside low logs.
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
public class DeepParadiseMistBiome extends BriraTixModElements.ModElement {
    /**
     * Stays null until the first registry event builds it; the null check in registerBiomes
     * depends on this so the biome is built and registered only once.
     */
    public static Biome biome;

    public DeepParadiseMistBiome(BriraTixModElements instance) {
        // Hands the element instance and this element's number to the ModElement base constructor.
        super(instance, 577);
        // Without this registration the Biome registry event never reaches registerBiomes, and the
        // biome field stays null.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    /**
     * Has no state of its own; it only reads and writes the outer static biome field.
     */
    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // A repeated Register event finds the field already set and skips, so the same Biome
            // is never built or registered twice.
            if (biome == null) {
                // Colours are passed as signed ints, and the particle ambience reads
                // SquailiBubbleParticle.particle at this moment with a 0.002 chance. The biome
                // therefore keeps whatever particle that field holds when the event fires.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16777114).func_235246_b_(-10066177)
                        .func_235248_c_(-10066177).func_242539_d(-16777114).func_242540_e(-3342337)
                        .func_242541_f(-3342337)
                        .func_235244_a_(new ParticleEffectAmbience(SquailiBubbleParticle.particle, 0.002f)).func_235238_a_();
                // The surface config takes three block states: the grass default state first, and
                // the dirt default state for both remaining layers.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
                                new SurfaceBuilderConfig(CryineGrassBlock.block.func_176223_P(),
                                        CryineDirtBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P())));
                // Reading the two vine decorators' instance fields, and constructing the cocoa
                // decorator, is what first initializes those classes, so their static blocks
                // register their decorator types during this event. The cocoa entry is a fresh
                // object, not its static instance. AtSurfaceWithExtraConfig(3, 0.1F, 1) yields 3
                // trees per placement, with a 0.1 chance of 1 more, so 3 or 4. The trunk placer's
                // first value is 24 here, against 7 in the other paradise biome.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_236291_c_.func_225566_b_(
                                new BaseTreeFeatureConfig.Builder(
                                        new SimpleBlockStateProvider(ParriLogBlock.block.func_176223_P()),
                                        new SimpleBlockStateProvider(ParriLeavesBlock.block.func_176223_P()),
                                        new JungleFoliagePlacer(FeatureSpread.func_242252_a(2),
                                                FeatureSpread.func_242252_a(0), 2),
                                        new MegaJungleTrunkPlacer(24, 2, 19), new TwoLayerFeature(1, 1, 2))
                                        .func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
                                                CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
                                        .func_225568_b_())
                                .func_227228_a_(Features.Placements.field_244001_l)
                                .func_227228_a_(Placement.field_242902_f
                                        .func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
                // These vanilla feature groups go into the same builder as the tree, so they must
                // be added before func_242508_a builds the settings at the end of the Biome chain.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
                // No spawn entries are added; the builder is only passed through func_242571_a
                // here and built by func_242577_b below.
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // The four float values match the other paradise biome except the fourth, which is
                // 1 here and 0.5 there.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
                        .func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(1f)
                        .func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
                        .func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // setRegistryName returns the biome itself, so one call both names and registers
                // the same object that the static field holds.
                event.getRegistry().register(biome.setRegistryName("moron_mobs:deep_paradise_mist"));
            }
        }
    }

    /**
     * Left empty because this element does all of its work in the registry event, not at common
     * setup.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Its registry name deep_paradise_mist_lvtd differs from the other biome's deep_paridise_lvtd,
     * so the two files can register their types without a name clash.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        /**
         * Codec.unit stores no data and always decodes to the shared instance, so a decoded
         * decorator is the same object the biome uses.
         */
        public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            tdt.setRegistryName("deep_paradise_mist_lvtd");
            // Runs once, at class initialization, which registerBiomes triggers when it first
            // reads instance.
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
        /**
         * Returning the registered type ties this decorator to the codec above when decorator
         * configs are encoded.
         */
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }
        // places air instead of vines
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty,
                                      Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // The vine side property blockProperty is ignored, since air has no sides to set.
            func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }
    /**
     * Applies the same air-writing override as the leaf vine decorator, but to the trunk vine
     * step, under its own registry name.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            tdt.setRegistryName("deep_paradise_mist_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }
        // places air instead of vines
        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty,
                                      Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Air goes through the inherited helper, which receives changedBlocks and the bounding
            // box just like any other decorator write.
            func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }
    /**
     * Keeps the cocoa placement pattern of the parent class but writes air in place of cocoa pods.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public CustomCocoaTreeDecorator() {
            // Sets the probability to 0.2, the same literal that the override below tests against.
            super(0.2f);
        }
        /**
         * Created during static initialization even though it is declared after the constructor;
         * the codec's supplier returns this object, not the one placed in the tree config.
         */
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
        static {
            tdt.setRegistryName("deep_paradise_mist_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }
        // places air where cocoa would grow on the lowest logs
        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
                                   Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Runs for about one tree in five: a draw below 0.2 passes, so 0.15 enters and 0.2
            // itself does not.
            if (!(random.nextFloat() >= 0.2F)) {
                // Treats the first log as the trunk base, so logPositions must not be empty;
                // get(0) throws on an empty list.
                int baseY = logPositions.get(0).func_177956_o();
                // Keeps logs at most 2 above the base. With baseY 64, logs at 64, 65 and 66 pass
                // and 67 is dropped; any log below the base also passes, since its difference is
                // negative.
                logPositions.stream().filter(pos -> pos.func_177956_o() - baseY <= 2).forEach(logPos -> {
                    // Tries all four horizontal directions independently, so a single log can
                    // receive anywhere from 0 to 4 air writes.
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        // A draw of 0.25 or less succeeds. Draws come from the same Random as the
                        // 0.2 check, in log order, then direction order.
                        if (random.nextFloat() <= 0.25F) {
                            Direction opposite = direction.func_176734_d();
                            // Targets the block one step from the log on the side opposite the
                            // current direction, at the same height, using that side's x and z
                            // offsets.
                            BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // Writes only to positions that pass this Feature test; every other
                            // position is left as it is.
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
