/*
 * Builds and registers one biome the first time the mod event bus delivers the biome registry
 * event, and keeps it in the static field biome. The constructor subscribes a handler to that bus.
 * On the event the handler builds ambience settings, a surface builder that uses YilinBlock over
 * CryineDirtBlock, four default feature groups and a spawn builder with no added entries, then
 * registers the finished Biome. Three nested tree-decorator subclasses are also declared; each
 * holds a singleton behind a unit codec and registers its TreeDecoratorType with Forge when its
 * class is first initialised.
 */
package briratix.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import briratix.BriraTixModElements;
import briratix.block.CryineDirtBlock;
import briratix.block.YilinBlock;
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
public class ParidiseSavannaBiome extends BriraTixModElements.ModElement {
    /**
     * Null until the registry handler runs; the handler sets it once and also reads it as its
     * guard against repeat events.
     */
    public static Biome biome;

    public ParidiseSavannaBiome(BriraTixModElements instance) {
        super(instance, 521);
        // The handler is subscribed here, so it only receives Register<Biome> if this element is
        // constructed before that event is posted.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // A second Register<Biome> event finds biome already set and does nothing, so the
            // biome is built and registered at most once.
            if (biome == null) {

                // Ambience is built from fixed int settings plus a ParticleEffectAmbience using
                // SquailiBubbleParticle.particle at 0.002F; func_235238_a_ finishes the builder.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13108).func_235246_b_(-10066177)
                        .func_235248_c_(-10066177).func_242539_d(-13108).func_242540_e(-13108).func_242541_f(-13108)
                        .func_235244_a_(new ParticleEffectAmbience(SquailiBubbleParticle.particle, 0.002F)).func_235238_a_();

                // The surface config reads default states straight from YilinBlock.block and
                // CryineDirtBlock.block, so both must be non-null when this event fires.
                // CryineDirtBlock fills the second and third slots.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(YilinBlock.block.func_176223_P(),
                                CryineDirtBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P())));

                // Four default feature groups are appended to the same builder, in this order.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
                // No spawn entries are added to this builder before it is built below.
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();

                // Rain type RAIN, category NONE, four float settings 0.1f, 0.2f, 0.5f and 1f, then
                // the ambience, the built spawn info and the built generation settings;
                // func_242455_a produces the Biome.
                ParidiseSavannaBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
                        .func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205417_d(1f).func_235097_a_(effects)
                        .func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // setRegistryName returns the same biome, so the registered object is the one held
                // in the static field.
                event.getRegistry().register(ParidiseSavannaBiome.biome.setRegistryName("moron_mobs:paridise_savanna"));
            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Leaf-vine decorator whose placement hook writes one fixed state. The unit codec always
     * decodes to the shared instance.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
            return CustomLeaveVineTreeDecorator.instance;
        });
        /**
         * Static initialisation runs in textual order: instance, codec, tdt, then the block that
         * names tdt and registers it. The name is set before register because Forge registry
         * entries need a registry name.
         */
        public static TreeDecoratorType tdt = new TreeDecoratorType(CustomLeaveVineTreeDecorator.codec);
        static {
            tdt.setRegistryName("paridise_savanna_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        /**
         * Ignores blockProperty and passes the default state of Blocks.field_150350_a to
         * func_227423_a_ at blockPos, forwarding changedBlocks and boundingBox unchanged.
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
            tdt.setRegistryName("paridise_savanna_tvtd");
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
     * Cocoa decorator. The constructor passes 0.2f to the superclass, and the overridden
     * func_225576_a_ makes its own 0.2f roll.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
            return CustomCocoaTreeDecorator.instance;
        });
        public static TreeDecoratorType tdt = new TreeDecoratorType(CustomCocoaTreeDecorator.codec);
        static {
            tdt.setRegistryName("paridise_savanna_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        public CustomCocoaTreeDecorator() {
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
                // Keeps logs at most 2 above the reference. With baseY 64, logs at 64, 65 and 66
                // pass and 67 is dropped.
                logPositions.stream().filter((pos) -> {
                    return pos.func_177956_o() - baseY <= 2;
                }).forEach((logPos) -> {
                    // Each of the four horizontal directions gets its own 0.25 roll, so one log
                    // can get 0 to 4 placements.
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
