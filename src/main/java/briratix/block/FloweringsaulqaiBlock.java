/*
 * Defines a plant block built on SugarCaneBlock, its block item, and a world-generation feature
 * that plants short columns of it. The constructor puts this element on the Forge bus, where
 * addFeatureToBiomes handles biome loading, and a FeatureRegisterHandler on the mod bus, where
 * registerFeature builds the feature and stores it and its configured form in two static fields.
 * addFeatureToBiomes adds a supplier that reads configuredFeature only when it is called, so it
 * hands out whatever registerFeature stored. Generation is gated twice: by biome name when
 * features are attached, and by dimension key each time the feature runs.
 */
package briratix.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import briratix.BriraTixModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class FloweringsaulqaiBlock extends BriraTixModElements.ModElement {
	/**
	 * The holder annotation fills this field from the block registry by name; until that happens
	 * it is null, so the item supplier and the feature code must only run afterwards.
	 */
	@ObjectHolder("moron_mobs:floweringsaulqai")
	public static final Block block = null;
	public FloweringsaulqaiBlock(BriraTixModElements instance) {
		super(instance, 326);
		// Without this registration addFeatureToBiomes would never receive BiomeLoadingEvent; the
		// registry event for features goes to the mod bus on the next line instead.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c))
				.setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			// The last builder call gets a light function that returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("floweringsaulqai");
		}
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}
		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited loot result wins whenever it is non-empty; only an empty list falls
			// back to a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// A state that fails the test at its own position is handed to func_175655_b with true
			// and nothing else happens on this call; growth is considered only when the position
			// above passes its test.
			if (!blockstate.func_196955_c(world, pos))
				world.func_175655_b(pos, true);
			else if (world.func_175623_d(pos.func_177984_a())) {
				int i;
				// count the stalk height below this block
				for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
				}
				// i starts at 1 and rises once per matching block beneath, so it equals the column
				// length counting this block; with two matching blocks below, i is 3. A segment is
				// added only while i is 9 or less, so this path grows columns to at most 10
				// blocks.
				if (i < 10) {
					// The age property acts as a counter: values 0 to 14 step up by one, and at 15
					// a default-state block is set above and this one resets to 0, so each new
					// segment takes 16 calls; both updates use flag 4.
					int j = blockstate.func_177229_b(field_176355_a);
					if (j == 15) {
						world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, Integer.valueOf(0)), 4);
					} else {
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, Integer.valueOf(j + 1)), 4);
					}
				}
			}
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Returns false before touching the world unless the world's dimension key is
					// the moron_mobs:paridise_islands key built here, compared with ==.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("moron_mobs:paridise_islands")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					int placed = 0;
					for(int attempt = 0; attempt < 2; attempt++) {
						// Each offset is the difference of two draws from 0 to 3, so x and z land
						// in -3..3 around pos with 0 the most likely value, and y stays at pos's
						// height.
						BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
						if (world.func_175623_d(blockpos)) {
							blockpos.func_177977_b();
							// The inner bound is 1..10, so height is 1..10 and skewed short. If the
							// first draw is 2, height is 1, 2 or 3.
							int height = 1 + random.nextInt(random.nextInt(10) + 1);
							height = Math.min(10, height);
							// The loop stops at the first level above blockpos that fails the
							// test, so a column is never continued past such a position.
							for(int level = 0; level < height && world.func_175623_d(blockpos.func_177981_b(level)); ++level) {
								if (block.func_176223_P().func_196955_c(world, blockpos)) {
									world.func_180501_a(blockpos.func_177981_b(level), block.func_176223_P(), 2);
									// placed counts the blocks set, so the return is true only if at
									// least one block went down.
									placed++;
								}
							}
						}
					}
					return placed > 0;
				}
			};
			// Stored in the static field that addFeatureToBiomes' supplier returns; the cluster
			// config gets this block's default state and the value 64, then the placement
			// Features.Placements.field_244002_m and func_242731_b(2) are applied.
			configuredFeature = feature
					.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
									new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(2);
			// The feature goes into the Forge feature registry and the configured feature into the
			// world-gen registry, both under the path floweringsaulqai.
			event.getRegistry().register(feature.setRegistryName("floweringsaulqai"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("moron_mobs:floweringsaulqai"), configuredFeature);
		}
	}
	/**
	 * Written by registerFeature and read by the biome supplier; both stay null until
	 * registerFeature runs.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only biomes named moron_mobs:paridise_lands or moron_mobs:paridise_mist get the feature;
		// since equals is called on the constant, a null event name is simply no match and the
		// method returns early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("moron_mobs:paridise_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_mist").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration()
				.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
}
