/*
 * Builds one custom biome and registers it with Forge when the biome registry event fires, keeping
 * the result in a static field. The constructor puts a handler on the mod event bus. That handler
 * assembles the ambience, surface, tree feature, default features and empty mob spawns into a
 * Biome and registers it under a fixed name. Three nested tree decorators adjust the generated
 * trees: two vine decorators keep their parent's placement logic but set Blocks.field_150350_a,
 * and one cocoa-style decorator sets ParriFruitBlock states beside low trunk logs. Each decorator
 * registers its own TreeDecoratorType from a static initializer the first time the handler touches
 * its class.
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
import briratix.block.ParriFruitBlock;
import briratix.block.ParriLeavesBlock;
import briratix.block.ParriLogBlock;
import briratix.particle.BlossomsParticle;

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
public class DeepParidiseBlossomsBiome extends BriraTixModElements.ModElement {
	/**
	 * Stays null until the registry handler runs. The handler treats null as "not built yet", so a
	 * non-null value means the biome was already created and registered.
	 */
	public static Biome biome;

	public DeepParidiseBlossomsBiome(BriraTixModElements instance) {
		super(instance, 576);
		// The handler goes on the mod event bus because RegistryEvent.Register is posted there. It
		// is registered as an instance, so its non-static @SubscribeEvent method is the one found.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Makes the build-and-register step run at most once, even if the event is delivered
			// again.
			if (biome == null) {
				// Colours are passed as packed ints exactly as written. BlossomsParticle.particle
				// is read at this moment, so the value it holds now is the one built into the
				// ambience.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-26113).func_235246_b_(-6684673)
						.func_235248_c_(-6684673).func_242539_d(-26113).func_242540_e(-13057).func_242541_f(-13057)
						.func_235244_a_(new ParticleEffectAmbience(BlossomsParticle.particle, 0.001f))
						.func_235238_a_();
				// CryineGrassBlock fills the first SurfaceBuilderConfig slot and CryineDirtBlock
				// the other two. These block fields are read when the handler runs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(
										CryineGrassBlock.block.func_176223_P(),
										CryineDirtBlock.block.func_176223_P(),
										CryineDirtBlock.block.func_176223_P())));
				// Adds a single tree feature at the vegetal stage, using Parri log and leaf states
				// with jungle foliage and mega-jungle trunk placers. Referencing the two vine
				// decorators' instance fields and constructing CustomCocoaTreeDecorator is what
				// first initialises those classes, which registers their TreeDecoratorTypes.
				// Placement applies Features.Placements.field_244001_l and then an
				// AtSurfaceWithExtraConfig placement.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(
								new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(
												ParriLogBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(
												ParriLeavesBlock.block.func_176223_P()),
										new JungleFoliagePlacer(FeatureSpread.func_242252_a(2),
												FeatureSpread.func_242252_a(0), 2),
										new MegaJungleTrunkPlacer(24, 2, 19),
										new TwoLayerFeature(1, 1, 2))
												.func_236703_a_(ImmutableList.of(
														CustomLeaveVineTreeDecorator.instance,
														CustomTrunkVineTreeDecorator.instance,
														new CustomCocoaTreeDecorator()))
												.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f
										.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1f, 1))));
				// Appends four vanilla default feature sets to the same builder, after the tree
				// feature.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Only func_242571_a is applied before the builder is built, so this code adds no
				// spawn entries.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Uses RAIN and Category.NONE. Compared with EsidirapBiome, it differs in rain
				// type, in the value given to func_205417_d, and in its blocks and particle.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f)
						.func_205414_c(0.5f).func_205417_d(1f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry()
						.register(biome.setRegistryName("moron_mobs:deep_paridise_blossoms"));
			}
		}
	}

	/**
	 * Does nothing at common setup; the biome comes only from the registry handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Leaf vine decorator that places air instead of vines.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * The static fields initialise in textual order, so instance exists before tdt is
		 * assigned. This is fine because func_230380_a_ reads tdt only when it is called, after
		 * class initialization has finished.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit encodes no data and decodes to this one instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// The name must be set before register is called. The deep_paridise_blossoms_ prefix
			// keeps it distinct from the EsidirapBiome decorators, which go into the same
			// registry.
			tdt.setRegistryName("deep_paridise_blossoms_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * places air where a vine would go
		 */
		@Override
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// The blockProperty argument is ignored. The parent still chooses the positions; only
			// the state that is written changes.
			func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	/**
	 * Trunk vine decorator that places air instead of vines.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("deep_paridise_blossoms_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * places air where a vine would go
		 */
		@Override
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	/**
	 * Cocoa decorator that places parri fruit instead of cocoa beside the lowest logs of the trunk.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		/**
		 * The handler gives the tree config a separate new instance, while the codec decodes to
		 * this static one. Both are built with the same 0.2f, so they behave alike.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("deep_paridise_blossoms_ctd");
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
			// Runs for about one tree in five. nextFloat returns values in [0, 1), and only draws
			// below 0.2f get through: 0.15 passes, 0.2 does not. Every draw uses the shared
			// generation Random, so adding or removing draws here shifts everything generated
			// afterwards for the same seed.
			if (!(random.nextFloat() >= 0.2f)) {
				// logPositions must not be empty, because get(0) on an empty list throws
				// IndexOutOfBoundsException. The first entry sets the base for the filter below.
				int baseY = logPositions.get(0).func_177956_o();
				// Keeps logs whose func_177956_o value is at most 2 above baseY. With baseY 64,
				// logs at 64, 65 and 66 pass and 67 is skipped. Entries below baseY also pass,
				// because their difference is negative.
				logPositions.stream().filter(pos -> pos.func_177956_o() - baseY <= 2).forEach(logPos -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal sides gets its own 0.25f draw, so a kept log
						// averages one placement attempt (four sides times 0.25).
						if (random.nextFloat() <= 0.25f) {
							Direction opposite = direction.func_176734_d();
							// The candidate position stays level with the log. Only the opposite
							// direction's func_82601_c and func_82599_e offsets move it sideways.
							BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// If Feature.func_236297_b_ rejects the position, that side is skipped
							// and no further draw is taken.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState fruitState = ParriFruitBlock.block.func_176223_P();
								func_227423_a_(world, blockpos, fruitState, changedBlocks, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
