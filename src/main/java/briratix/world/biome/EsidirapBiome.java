/*
 * Builds and registers one custom biome from a mod-bus registry handler, storing it in a static
 * field that stays null until the handler has run. The handler combines packed-colour ambience
 * with a particle, a Cryine surface, one Irrap tree feature, four vanilla default feature sets and
 * empty mob spawns. Three nested decorators customise each tree, and each registers a
 * TreeDecoratorType from a static initializer when the handler first touches its class. All three
 * write Blocks.field_150350_a states where their parent types would place vines or cocoa.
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
import briratix.block.IrrapLeavesBlock;
import briratix.block.IrrapLogBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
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
public class EsidirapBiome extends BriraTixModElements.ModElement {
	/**
	 * Non-null only after the registry handler has built and registered the biome; the handler
	 * checks this to avoid doing it twice.
	 */
	public static Biome biome;

	public EsidirapBiome(BriraTixModElements instance) {
		super(instance, 305);
		// RegistryEvent.Register is posted on the mod event bus, so the handler instance is
		// registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Skips building when biome is already set, so repeated events neither rebuild nor
			// re-register it.
			if (biome == null) {
				// Uses ParticleTypes.field_239813_am_ with a 0.001f rate. The colour ints are used
				// exactly as written.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-6710785).func_235246_b_(-6684826)
						.func_235248_c_(-6684826).func_242539_d(-6710785).func_242540_e(-6710785)
						.func_242541_f(-6710785)
						.func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239813_am_, 0.001f))
						.func_235238_a_();
				// The Cryine grass state goes in the first SurfaceBuilderConfig slot and the dirt
				// state in the other two. These block fields are read when the handler runs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(
										CryineGrassBlock.block.func_176223_P(),
										CryineDirtBlock.block.func_176223_P(),
										CryineDirtBlock.block.func_176223_P())));
				// Adds one vegetal-stage tree feature built from Irrap log and leaf states.
				// Touching the decorator classes here is what triggers their static
				// TreeDecoratorType registration. The list holds the two shared instances plus a
				// newly constructed cocoa decorator.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(
								new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(
												IrrapLogBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(
												IrrapLeavesBlock.block.func_176223_P()),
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
				// Appends four vanilla default feature sets to the builder, after the tree
				// feature.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// No spawn entries are added beyond func_242571_a.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// RainType.NONE and a 0f value for func_205417_d are what set this biome apart
				// from DeepParidiseBlossomsBiome, which uses RAIN and 1f.
				biome = new Biome.Builder()
						.func_205415_a(Biome.RainType.NONE)
						.func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1f)
						.func_205420_b(0.2f)
						.func_205414_c(0.5f)
						.func_205417_d(0f)
						.func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// The path differs from the other biome's while sharing the same namespace.
				event.getRegistry().register(biome.setRegistryName("moron_mobs:esidirap"));
			}
		}
	}

	/**
	 * Has no common-setup step; all the work happens in the registry handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Leaf vine decorator that places air instead of vines.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * Created before codec and tdt in static order, which is fine because tdt is read only
		 * later, when func_230380_a_ is called.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit stores nothing and decodes back to this one instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// The esidirap_ prefix keeps this name separate from the DeepParidiseBlossomsBiome
			// decorators in the same registry.
			tdt.setRegistryName("esidirap_lvtd");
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
			// Ignores blockProperty and leaves position choice to the parent.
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
			tdt.setRegistryName("esidirap_tvtd");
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
	 * Cocoa decorator that places air instead of cocoa beside the lowest logs of the trunk.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		/**
		 * The codec decodes to this static instance, while the tree config uses a separately
		 * constructed one built with the same 0.2f.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("esidirap_ctd");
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
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Passes only for draws below 0.2f out of [0, 1): 0.19 continues, 0.2 stops. These and
			// the later draws still consume the shared Random exactly as in
			// DeepParidiseBlossomsBiome, even though nothing visible is placed.
			if (!(random.nextFloat() >= 0.2f)) {
				// Requires a non-empty logPositions, because get(0) throws
				// IndexOutOfBoundsException on an empty list.
				int baseY = logPositions.get(0).func_177956_o();
				// Keeps every log whose func_177956_o value minus baseY is 2 or less. For baseY
				// 70, logs at 70, 71 and 72 pass, 73 fails, and any lower entry passes.
				logPositions.stream().filter(pos -> pos.func_177956_o() - baseY <= 2).forEach(logPos -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Four independent 0.25f draws, one per horizontal side, give about one
						// attempt per kept log.
						if (random.nextFloat() <= 0.25f) {
							Direction opposite = direction.func_176734_d();
							BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// The state is set only when Feature.func_236297_b_ accepts the spot;
							// otherwise that side is skipped.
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
