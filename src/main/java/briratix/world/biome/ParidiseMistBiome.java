/*
 * Builds and registers a second custom biome on the biome registry event. Its surface, Parri tree
 * layout, decorator list and biome properties match the blossoms biome, while its ambience
 * literals differ and it uses SquailiBubbleParticle. As in that biome, the constructor hooks
 * BiomeRegisterHandler onto the mod event bus, and the handler fills the static biome field once.
 * Each of its three decorators registers a TreeDecoratorType under a paridise_mist name when first
 * touched. Its cocoa-style decorator writes Blocks.field_150350_a's default state rather than a
 * fruit block.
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
public class ParidiseMistBiome extends BriraTixModElements.ModElement {
	/**
	 * Stays null until the handler runs, and after that it serves as the guard against rebuilding.
	 */
	public static Biome biome;

	public ParidiseMistBiome(BriraTixModElements instance) {
		super(instance, 304);
		// The handler instance goes on the mod event bus, so it receives
		// RegistryEvent.Register<Biome>.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeat event returns here; without this check the static field would be replaced
			// and the same name registered twice.
			if (biome != null)
				return;
			// The particle setting uses SquailiBubbleParticle.particle with the value 0.002F; the
			// other literals are passed unchanged.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16777114).func_235246_b_(-10066177).func_235248_c_(-10066177).func_242539_d(-16777114)
							.func_242540_e(-3342337).func_242541_f(-3342337)
							.func_235244_a_(new ParticleEffectAmbience(SquailiBubbleParticle.particle, 0.002F))
							.func_235238_a_();
			// The Cryine blocks must be non-null here, since their default states are read
			// immediately.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(CryineGrassBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P(), CryineDirtBlock.block.func_176223_P())));
			// Builds the same tree feature as the blossoms biome, but its decorator types register
			// under the paridise_mist names.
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
			// Appends default feature groups, so these calls must run before the settings are
			// built below.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Set before the register call, so the null check at the top of the handler sees it on
			// any later event.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F)
					.func_205414_c(0.5F).func_205417_d(1.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// Only the biome name carries a namespace; the decorator names set below do not.
			event.getRegistry().register(biome.setRegistryName("moron_mobs:paridise_mist"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * The inherited logic picks positions and the override writes Blocks.field_150350_a's default
	 * state at each one.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		/**
		 * The same object appears in the decorator list and comes back from the codec.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();

		/**
		 * The supplier is evaluated lazily; instance is initialized earlier in textual order, so
		 * it is non-null by then.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		/**
		 * Depends on codec, so declaration order matters.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// Executes on first class initialization, triggered from registerBiomes.
			tdt.setRegistryName("paridise_mist_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Reports tdt instead of the parent's decorator type.
		 */
		protected TreeDecoratorType<?> func_230380_a_() { // getTreeDecoratorType
			return tdt;
		}

		/**
		 * The same default state is written whatever blockProperty holds, and the helper records
		 * the position in changedBlocks and boundingBox.
		 */
		protected void func_227424_a_(IWorldWriter worldWriter,
				BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			this.func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Subclass of the trunk-vine decorator whose override writes Blocks.field_150350_a's default
	 * state.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();

		/**
		 * Decodes to this class's singleton.
		 */
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// The suffix differs from the other two decorator names in this biome.
			tdt.setRegistryName("paridise_mist_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() { // getTreeDecoratorType
			return tdt;
		}

		/**
		 * The same state is written at every position the parent passes in.
		 */
		protected void func_227424_a_(IWorldWriter worldWriter,
				BlockPos blockPos, BooleanProperty blockProperty, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			this.func_227423_a_(worldWriter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Uses the blossoms fruit pattern, but writes Blocks.field_150350_a's default state instead of
	 * a fruit block.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		/**
		 * Separate from the object that the biome constructs, though both report the same tdt.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();

		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});

		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("paridise_mist_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// 0.2F goes to the parent; the overriding place method rolls its own literal 0.2F.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() { // getTreeDecoratorType
			return tdt;
		}

		public void func_225576_a_( // place
				ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// True only when the draw is below 0.2F; for example 0.05 continues, and 0.7 returns
			// immediately.
			if (!(random.nextFloat() >= 0.2F)) {

				// Gets the lowest position of the log
				int baseY = logPositions.get(0).func_177956_o(); // getY

				// Keeps only the logs near the base of the trunk
				logPositions.stream().filter((pos) -> {
					// Keeps positions no more than 2 above baseY, so with baseY 70 the logs at 70
					// through 72 stay.
					return pos.func_177956_o() - baseY <= 2;
				}).forEach(logPos -> {
					// Four horizontal directions, each rolled separately at 25%.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d(); // getOpposite
							// Offsets one block toward the opposite side; east yields the block to
							// the west.
							BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// Only air targets are written; any other block is left in place.
							if (Feature.func_236297_b_(world, blockpos)) { // hasAir
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								// The helper updates changedBlocks and boundingBox along with the
								// write.
								this.func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox); // setBlockStateAndUpdateBoundingBox
							}
						}
					}

				});
			}
		}
	}

}
