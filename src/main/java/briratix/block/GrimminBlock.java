/*
 * Defines a pickaxe-mined ore block with its BlockItem, plus a custom ore feature that can only
 * replace Cryone blocks and only runs in the paridise_islands dimension. The constructor hooks
 * this element onto two buses: the Forge bus and the mod event bus. registerFeature fills the
 * three static world-gen fields. addFeatureToBiomes later gives each loaded biome a supplier that
 * reads configuredFeature. The feature config reaches the block through the ObjectHolder field, so
 * feature registration depends on the block already being registered.
 */
package briratix.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class GrimminBlock extends BriraTixModElements.ModElement {
	/**
	 * Forge injects the registered block here. It stays null until block registration finishes, so
	 * any code below that reads it must run afterwards.
	 */
	@ObjectHolder("moron_mobs:grimmin")
	public static final Block block = null;

	public GrimminBlock(BriraTixModElements instance) {
		super(instance, 517);
		// Registering this instance on the Forge bus is what delivers BiomeLoadingEvent to
		// addFeatureToBiomes. FeatureRegisterHandler goes on the mod bus instead, because it
		// listens for registry events.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block, so it must only be invoked after the ObjectHolder
		// field has been filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(5f, 18f)
					.func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("grimmin");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the superclass produces wins; only an empty list falls through to the
			// single cobbled block below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(CobbledGimminBlock.block, 1));
		}
	}

	/**
	 * These three stay null until registerFeature assigns them. CUSTOM_MATCH must be set before
	 * the rule test is asked for its type.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	// The ore only replaces Cryone blocks
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * Codec.unit always decodes to the one shared instance, so the rule test carries no data
		 * of its own.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});

		@Override
		public boolean func_215181_a(BlockState blockAt, Random random) {
			// The check is an identity comparison against the registered Cryone block; any other
			// block, including air, yields false.
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == CryoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		@Override
		protected IRuleTestType<?> func_215180_a() {
			// Returns null if called before registerFeature has run.
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Assigned first so that the rule test used by the configured feature below already
			// has a registered type.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("moron_mobs:grimmin_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// Generate only in the paridise_islands dimension
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("moron_mobs:paridise_islands")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Inside the target dimension, placement is left entirely to OreFeature with
					// the same arguments.
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The OreFeatureConfig places the state taken from block into spots that pass
			// CustomRuleTest, with a size of 14. It needs the ObjectHolder field to be non-null at
			// this point.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 14))
					.func_242733_d(30).func_242728_a().func_242731_b(18);
			// The raw feature goes into the Forge event registry, while the configured one is
			// added to the world-gen registry under its own key.
			event.getRegistry().register(feature.setRegistryName("grimmin"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("moron_mobs:grimmin"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The supplier reads configuredFeature when called, not now, so it returns null if biomes
		// are built before registerFeature runs.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
