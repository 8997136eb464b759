/*
 * Registers an empty_parri_bush flower block and its BlockItem, plus client colour and
 * render-layer hooks. The constructor puts two colour handlers on the mod event bus; both read the
 * static block field when their events fire. The block can only stand on Cryine grass or dirt,
 * gives Parri seeds for both pick-block and fallback drops, and hands every random tick to
 * EmptyParriBushUpdateTickProcedure with the world and the integer coordinates.
 */
package briratix.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import briratix.BriraTixModElements;
import briratix.item.ParriSeedsItem;
import briratix.procedures.EmptyParriBushUpdateTickProcedure;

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
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class EmptyParriBushBlock extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:empty_parri_bush")
	public static final Block block = null;
	public EmptyParriBushBlock(BriraTixModElements instance) {
		super(instance, 343);
		// Registered during construction, so the handlers are on the bus before the colour events
		// fire later in client startup.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ItemColorRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// This passes null where the Cryone blocks pass BriraTixItemGroup.tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null))
		.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	private static class BlockColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void blockColorLoad(ColorHandlerEvent.Block event) {
			event.getBlockColors().func_186722_a((bs, world, pos, index) -> {
				// With a world and a position the tint follows the biome colour at that spot.
				// Without them, for example when no position is available, it falls back to the
				// fixed grass colour for 0.5 and 1.0.
				return world != null && pos != null ? BiomeColors.func_228358_a_(world, pos)
				: GrassColors.func_77480_a(0.5D, 1.0D);
			}, block);
		}

	}
	private static class ItemColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void itemColorLoad(ColorHandlerEvent.Item event) {
			event.getItemColors().func_199877_a((stack, index) -> {
				// Items have no world position, so they always use the same fixed grass colour as
				// the block's fallback.
				return GrassColors.func_77480_a(0.5D, 1.0D);
			}, block);
		}

	}

	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			// Builds a FlowerBlock with Effects.field_76443_y and a duration of 0. Both predicate
			// lambdas return true, and func_235838_a_ returns 10 for every state.
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c()
			.func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235852_d_((bs, br, bp) -> true)
			.func_235856_e_((bs, br, bp) -> true).func_235838_a_(s -> 10));
			setRegistryName("empty_parri_bush");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// 100 here and 60 for spread speed make the bush quick to catch fire and to pass fire
			// on.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
								  PlayerEntity player) {
			// Pick-block gives the seeds item, not the bush, so a picked bush yields
			// ParriSeedsItem.block.
			return new ItemStack(ParriSeedsItem.block);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot tables drop nothing, one Parri seeds stack is dropped instead of the
			// bush itself.
			return Collections.singletonList(new ItemStack(ParriSeedsItem.block, 1));
		}


		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Matches only the two Cryine blocks by identity. Any other block, including other
			// grass or dirt, is rejected.
			return ground == CryineGrassBlock.block || ground == CryineDirtBlock.block;
		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Validity depends only on the block at the position given by pos.func_177977_b().
			// That state is passed through the ground check above, so both methods must change
			// together.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built for each tick under the keys world, x, y and z. The block
				// state and the random source are not passed, so the procedure sees only the world
				// and the coordinates.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				EmptyParriBushUpdateTickProcedure.executeProcedure(dependencies);
			}
		}
	}
}
