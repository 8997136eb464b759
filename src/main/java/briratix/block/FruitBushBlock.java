/*
 * Defines a flower block whose colour follows the biome, its block item, and a patch-style
 * world-generation feature. The constructor puts block and item colour handlers plus a
 * FeatureRegisterHandler on the mod bus, and this element on the Forge bus for biome loading.
 * registerFeature stores the feature and configured feature in static fields that
 * addFeatureToBiomes later hands out through a supplier for three named biomes. Where the block
 * may stand rests on func_200014_a_, which accepts only two ground blocks, and the world-gen body
 * defers to RandomPatchFeature once its dimension check passes.
 */
package briratix.block;

import java.util.Random;

import briratix.BriraTixModElements;
import briratix.item.ParriSeedsItem;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class FruitBushBlock extends BriraTixModElements.ModElement {
	/**
	 * Null until the holder annotation fills it from the block registry, so the item supplier,
	 * colour handlers and feature code must run after that.
	 */
	@ObjectHolder("moron_mobs:fruit_bush")
	public static final Block block = null;
	public FruitBushBlock(BriraTixModElements instance) {
		super(instance, 430);
		// Colour and feature handlers listen on the mod bus; this element goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ItemColorRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null))
				.setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	private static class BlockColorRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void blockColorLoad(ColorHandlerEvent.Block event) {
			// Uses the BiomeColors value for the position only when both world and pos are
			// present; with either one null it falls back to the fixed value GrassColors gives for
			// 0.5 and 1.0.
			event.getBlockColors().func_186722_a((bs, world, pos, index) -> {
				return (world != null && pos != null) ? BiomeColors.func_228358_a_(world, pos)
						: GrassColors.func_77480_a(0.5, 1.0);
			}, new Block[] { block });
		}
	}
	private static class ItemColorRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void itemColorLoad(ColorHandlerEvent.Item event) {
			// Items carry no world or position, so every stack gets the same fixed value as the
			// block's fallback colour, whatever the tint index.
			event.getItemColors().func_199877_a((itemstack, index) -> {
				return GrassColors.func_77480_a(0.5, 1.0);
			}, new IItemProvider[] { block });
		}
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The builder is given two predicates that return true for every state and a light
			// function that returns 10 for every state.
			super(Effects.field_76443_y,0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
							.func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true).func_235838_a_(s -> 10));
			setRegistryName("fruit_bush");
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The box spans 0 to 10 on each axis and is then moved by the offset vector the state
			// reports for this position, adding its x, y and z, so the outline follows that
			// offset.
			Vector3d offset = state.func_191059_e(world, pos);
			return VoxelShapes.func_216384_a(func_208617_a(0.0, 0.0, 0.0, 10.0, 10.0, 10.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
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
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
				PlayerEntity player) {
			// Picking this block yields a stack of ParriSeedsItem.block, not this block's own
			// item.
			return new ItemStack(ParriSeedsItem.block);
		}
		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Only CryineGrassBlock.block and CryineDirtBlock.block count as valid ground; every
			// other block, including ones the parent class would accept, yields false.
			Block block = state.func_177230_c();
			return block == CryineGrassBlock.block || block == CryineDirtBlock.block;
		}
		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// The state at pos.func_177977_b() is judged by func_200014_a_ above, so the block can
			// be placed or stay only where that neighbour is one of the two accepted blocks.
			BlockPos blockpos = pos.func_177977_b();
			BlockState soil = worldIn.func_180495_p(blockpos);
			return func_200014_a_(soil, worldIn, blockpos);
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Returns false without placing anything unless the world's dimension key is
					// the moron_mobs:paridise_islands key, compared with ==; otherwise the
					// inherited patch logic runs with the given config.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("moron_mobs:paridise_islands")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The overridden body passes its config on to the RandomPatchFeature parent, so the
			// state provider with this block's default state and the value 64 reach the parent;
			// placement uses Placement.field_242900_d with a NoiseDependant built from -0.8, 0 and
			// 3.
			configuredFeature = feature
					.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
									new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 0, 3)));
			// Feature and configured feature are registered under the same path, fruit_bush, in
			// the Forge and world-gen registries.
			event.getRegistry().register(feature.setRegistryName("fruit_bush"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("moron_mobs:fruit_bush"), configuredFeature);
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
		// Only the three named biomes get the feature; any other name, or a null one, leaves
		// biomeCriteria false and returns before anything is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("moron_mobs:paridise_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_blossoms").equals(event.getName()))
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
