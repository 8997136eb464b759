/*
 * Defines a two-block-tall plant and connects it to registration and world generation. The
 * constructor registers the element on the Forge bus so it can hear biome loading, and registers a
 * separate handler on the mod bus for feature registration. initElements queues suppliers for the
 * block and its TallBlockItem. The feature handler builds a patch feature that places the plant
 * only inside the moron_mobs:failian dimension and stores it in static fields. addFeatureToBiomes
 * then attaches that stored feature to the vegetal decoration stage of every biome as it loads.
 * When an entity collides with the plant, the entity is passed to a procedure inside a one-entry
 * map.
 */
package briratix.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import briratix.BriraTixModElements;
import briratix.procedures.CrondiTendrilsMobplayerCollidesWithPlantProcedure;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TallBlockItem;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.RandomPatchFeature;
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
public class BigCrondiTendrilsBlock extends BriraTixModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this after the block registry event and it is null
	 * until then, so it should only be read inside the suppliers and event handlers below.
	 */
	@ObjectHolder("moron_mobs:big_crondi_tendrils")
	public static final Block block = null;

	public BigCrondiTendrilsBlock(BriraTixModElements instance) {
		super(instance, 477);
		// Registering on the Forge bus is what delivers BiomeLoadingEvent to addFeatureToBiomes,
		// while feature registry events arrive on the mod bus, hence the second handler.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers put off construction until registry time; the item supplier reads block, so it
		// only works once the block has been registered and injected.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new TallBlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The OnlyIn annotation keeps this render-layer setup on the client side only.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * addFeatureToBiomes captures configuredFeature through a supplier, so the value is read when
	 * generation asks for it, not when the biome loads.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				// Before the normal patch placement runs, the world's dimension key is compared
				// with moron_mobs:failian. Anywhere else the method returns false without placing
				// anything, so adding the feature to every biome still keeps the plant in that one
				// dimension.
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("moron_mobs:failian"))) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The cluster config places the block's default state through a
			// DoublePlantBlockPlacer, so each placement puts down both halves; block must already
			// be injected by this point because it is read here.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new DoublePlantBlockPlacer()).func_227315_a_(64)
							.func_227317_b_().func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5);
			// The raw feature goes into the Forge registry, and the configured form is registered
			// separately in the world-gen registry under moron_mobs:big_crondi_tendrils.
			event.getRegistry().register(feature.setRegistryName("big_crondi_tendrils"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("moron_mobs:big_crondi_tendrils"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter: every loading biome gets the feature, and the dimension check
		// inside the feature does the restricting.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	/**
	 * Double-height plant; placement checks and drops both branch on which half a given state
	 * represents.
	 */
	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(7f, 0f).func_226897_b_(0.1f).func_226898_c_(0.3f)
					.func_235838_a_(s -> 0));
			setRegistryName("big_crondi_tendrils");
		}

		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The position's random offset is added to a fixed box that spans pixels 3 to 13
			// horizontally and 0 to 16 vertically. That box covers 0.1875 to 0.8125 of a block, so
			// an x offset of 0.1 moves it to 0.2875 to 0.9125, and the outline follows the model's
			// jitter.
			Vector3d offset = state.func_191059_e(world, pos);
			return VoxelShapes.func_216384_a(Block.func_208617_a(3, 0, 3, 13, 16, 13)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		}

		/**
		 * Both fire values ignore state, position and face, so each half burns the same way.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the lower half produces loot, so breaking a whole plant yields one set of
			// drops; the upper half always returns an empty list.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER) {
				return Collections.emptyList();
			} else {
				List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
				// If the loot table produces nothing, a single item of this block is dropped
				// instead.
				if (!dropsOriginal.isEmpty())
					return dropsOriginal;
				return Collections.singletonList(new ItemStack(this, 1));
			}
		}

		/**
		 * This is the soil test for the lower half: only CrelionGrassBlock and CrelionDirtBlock
		 * pass, so vanilla dirt or grass is refused.
		 */
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			return ground == CrelionGrassBlock.block || ground == CrelionDirtBlock.block;
		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// An upper half survives only if this same block's lower half sits directly below it.
			// A lower half instead needs the block below to pass the soil test above. For example,
			// a lower half on CrelionDirtBlock stays, while an upper half over anything else
			// fails.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			return blockstate.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER ? groundState.func_203425_a(this) && groundState.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER : this.func_200014_a_(groundState, worldIn, blockpos);
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The parent collision behaviour runs first. Then the procedure receives a new HashMap
			// holding only the key "entity" mapped to the colliding entity, and this map is
			// rebuilt on every collision call.
			super.func_196262_a(blockstate, world, pos, entity);
			CrondiTendrilsMobplayerCollidesWithPlantProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
