/*
 * Adds a flower block tinted with the biome foliage colour and scatters it through seven listed
 * biomes, limited to the moron_mobs:paridise_islands dimension. The constructor hooks colour and
 * feature handlers onto the mod bus and this element onto the Forge bus. registerFeature fills two
 * static fields, and addFeatureToBiomes hands out a supplier that reads the configured feature.
 * Unlike GlowShroomBlock, it keeps the inherited ground rule. It also generates through a flower
 * feature whose chosen state is always this block.
 */
package briratix.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import briratix.BriraTixModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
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
public class GlowlinBlock extends BriraTixModElements.ModElement {
	/**
	 * Null until Forge registers moron_mobs:glowlin. The item supplier, the colour handlers and
	 * the feature code all read it only later.
	 */
	@ObjectHolder("moron_mobs:glowlin")
	public static final Block block = null;
	public GlowlinBlock(BriraTixModElements instance) {
		super(instance, 676);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ItemColorRegisterHandler());
		// Biome loading events arrive on the Forge bus, so addFeatureToBiomes needs this element
		// registered there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The effect duration given to FlowerBlock here is 100.
			super(Effects.field_76424_c, 100, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235838_a_(s -> 15));
			setRegistryName("glowlin");
		}

		@Override
		public int func_220095_e() {
			return 100;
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
			// Falls back to a single stack of this block only when the inherited drop list is
			// empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}

	private static class BlockColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void blockColorLoad(ColorHandlerEvent.Block event) {
			// A known world and position give the biome foliage colour there. Otherwise the fixed
			// FoliageColors value is used.
			event.getBlockColors().func_186722_a((bs, world, pos, index) -> world != null && pos != null ? BiomeColors.func_228361_b_(world, pos) : FoliageColors.func_77468_c(), GlowlinBlock.block);
		}
	}
	private static class ItemColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void itemColorLoad(ColorHandlerEvent.Item event) {
			event.getItemColors().func_199877_a((stack, index) -> {
				// Items have no world position, so they always take that fixed foliage colour.
				return FoliageColors.func_77468_c();
			}, GlowlinBlock.block);
		}
	}

	/**
	 * Written once during feature registration and read lazily by the biome supplier. Both are
	 * null before registerFeature runs.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				// Generates only in the paridise_islands dimension
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// This is not an override. The real generation entry below forwards here, and
					// this method does the placement through super once the dimension check
					// passes.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("moron_mobs:paridise_islands")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Must stay a super call. The override below forwards to generate, so calling
					// the unqualified method would loop until the stack overflows.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Routes each generation request through the dimension check in generate.
					return generate(reader, generator, random, pos, config);
				}
			};
			// Builds the cluster config from this block's state, applies the two shared placements
			// in order, then calls func_242731_b(1). The cast only fits the result to the static
			// field's type.
			configuredFeature = ((ConfiguredFeature<?, ?>) feature.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(1).func_227322_d_())
							.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l))
					.func_242731_b(1);
			// Registers the raw feature under glowlin, and the configured form under
			// moron_mobs:glowlin in the world-generation registry.
			event.getRegistry().register(feature.setRegistryName("glowlin"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("moron_mobs:glowlin"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Seven biome names pass, each matched exactly as written. For example, loading
		// moron_mobs:thunderlands sets the flag and adds the flowers to vegetal decoration. Any
		// unlisted biome returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("moron_mobs:deep_paradise_mist").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:deep_paridise").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:deep_paridise_blossoms").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_blossoms").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_mist").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:thunderlands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier defers reading configuredFeature until generation asks for it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
}
