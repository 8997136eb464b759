/*
 * Builds and registers one custom biome when Forge fires the biome registry event, together with
 * three tree decorators used by its trees. The constructor attaches BiomeRegisterHandler to the
 * mod event bus. The handler assembles the ambience, a Cryine grass and dirt surface, a Parri tree
 * feature, default feature groups and spawn info, then stores the biome in the static field and
 * registers it. Each decorator class registers its own TreeDecoratorType in a static block. That
 * block runs the first time the handler touches the class, so decorator types get registered
 * during biome registration.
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
public class ParidiseBlossomsBiome extends BriraTixModElements.ModElement {
	/**
	 * Null until registerBiomes runs; once set, it makes any later firing of the registry event
	 * skip rebuilding.
	 */
	public static Biome biome;

	public ParidiseBlossomsBiome(BriraTixModElements instance) {
		super(instance, 337);
		// Registering an instance rather than the class means the non-static @SubscribeEvent
		// method of the handler receives the event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * The only place in this class where biome is assigned.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Since biome is static and set before registration, this guard stops a second firing
			// from building and registering a duplicate under the same name.
			if (biome != null)
				return;
			// The ambience literals are passed unchanged; the particle setting attaches
			// BlossomsParticle.particle with the value 0.001F.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-26113).func_235246_b_(-6684673).func_235248_c_(-6684673).func_242539_d(-26113)
							.func_242540_e(-13057).func_242541_f(-13057)
							.func_235244_a_(new ParticleEffectAmbience(BlossomsParticle.particle, 0.001F))
							.func_235238_a_();
			// CryineGrassBlock.block fills the first config slot and CryineDirtBlock.block the
			// other two; both must be non-null here, or reading their default state throws
			// NullPointerException.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(CryineGrassBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P())));
			// Adds a single tree feature at the vegetal decoration stage: Parri logs and leaves,
			// jungle foliage and mega trunk placers, the custom decorators in list order, and then
			// two placement modifiers applied in sequence.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_.func_225566_b_(
							(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(ParriLogBlock.block.func_176223_P()),
									new SimpleBlockStateProvider(ParriLeavesBlock.block.func_176223_P()),
									new JungleFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 2),
									new MegaJungleTrunkPlacer(24, 2, 19), new TwoLayerFeature(1, 1, 2)))
											.func_236703_a_(
													ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
											.func_225568_b_())
									.func_227228_a_(Features.Placements.field_244001_l)
									.func_227228_a_(Placement.field_242902_f
											.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
			// These calls append default feature groups to the same builder, so they must come
			// before func_242508_a builds the settings below.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			// Only built here and turned into spawn settings when the biome is assembled.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Assembled only after effects, spawn info and generation settings are complete; the
			// static field is assigned before the register call.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F)
					.func_205414_c(0.5F).func_205417_d(1.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// The decorator type names below are set without the namespace used here.
			event.getRegistry().register(biome.setRegistryName("moron_mobs:paridise_blossoms"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * The inherited leaf-vine logic chooses the positions and the override below decides what is
	 * written there, namely the default state of Blocks.field_150350_a.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		/**
		 * Shared by the biome's decorator list and the codec, so decoding always returns this same
		 * object.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();

		/**
		 * Codec.unit decodes to whatever the supplier returns; the lambda reads instance lazily,
		 * and instance is already set because static fields initialize in textual order.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		/**
		 * Built from codec, so it has to be declared after codec.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// Runs once, when the class is first initialized, which here happens inside
			// registerBiomes.
			tdt.setRegistryName("paridise_blossoms_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Ties this decorator to tdt instead of the parent's type.
		 */
		protected TreeDecoratorType<?> func_230380_a_() { // getTreeDecoratorType
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter,
				BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// The facing property is ignored; every position gets the same state and is recorded
			// in changedBlocks and boundingBox.
			this.func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Same pattern as the leaf decorator, over TrunkVineTreeDecorator: the inherited logic picks
	 * positions and the override writes Blocks.field_150350_a's default state.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();

		/**
		 * Typed to the subclass, unlike the leaf decorator's codec; it still resolves to this
		 * class's singleton.
		 */
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// Each decorator gets a distinct name suffix, so the three types never share a
			// registry name.
			tdt.setRegistryName("paridise_blossoms_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() { // getTreeDecoratorType
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter,
				BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			this.func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Replaces the parent's placement with a place method that puts ParriFruitBlock next to logs
	 * near the base of the trunk.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		/**
		 * Created at class initialization; the biome builds its own separate object, and both
		 * report the same tdt.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();

		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("paridise_blossoms_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// The parent receives 0.2F, and the place method below also uses a literal 0.2F for
			// its own roll.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() { // getTreeDecoratorType
			return tdt;
		}

		public void func_225576_a_( // place
				ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Same as nextFloat() < 0.2F, so about one tree in five gets fruit: a draw of 0.15
			// proceeds, while 0.2 or more places nothing.
			if (!(random.nextFloat() >= 0.2F)) {

				// Gets the lowest position of the log
				int baseY = logPositions.get(0).func_177956_o(); // getY

				// Keeps only the logs near the base of the trunk
				logPositions.stream().filter((pos) -> {
					// With baseY 64, logs at 64, 65 and 66 pass and 67 does not; any log below
					// baseY also passes because the difference is negative.
					return pos.func_177956_o() - baseY <= 2;
				}).forEach(logPos -> {
					// Each of the four horizontal directions is rolled independently at 25%, so a
					// kept log averages one attempt and gets at most four.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d(); // getOpposite
							// Steps by the opposite direction's x and z, so looping over all four
							// directions still covers all four sides; for north the target is one
							// block south of the log.
							BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// Only air positions are filled, so adjacent logs or fruit already
							// placed prevent a placement.
							if (Feature.func_236297_b_(world, blockpos)) { // hasAir
								BlockState blockstate = ParriFruitBlock.block.func_176223_P();
								// Uses the decorator helper so the fruit is recorded in
								// changedBlocks and boundingBox.
								this.func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox); // setBlockStateAndUpdateBoundingBox
							}
						}
					}

				});
			}
		}
	}

}
