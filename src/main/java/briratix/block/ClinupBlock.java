/*
 * Registers the clinup flower, its block item in the vanilla group field_78031_c, and a client
 * render layer. The flower extends FlowerBlock with the field_76443_y effect and 0 as the next
 * argument. It sets its own name, burns readily, counts as a plains plant and drops itself when
 * the loot list is empty. Each func_225534_a_ call packs the server world and the block's
 * coordinates into a map and hands them to ClinupUpdateTickProcedure, which does the actual work.
 */
package briratix.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import briratix.BriraTixModElements;
import briratix.procedures.ClinupUpdateTickProcedure;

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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Clinup: a flower whose update tick runs ClinupUpdateTick, bone meal on the blocks around it.
 */
@BriraTixModElements.ModElement.Tag
public class ClinupBlock extends BriraTixModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; both the item supplier and clientLoad read
	 * it.
	 */
	@ObjectHolder("moron_mobs:clinup")
	public static final Block block = null;

	public ClinupBlock(BriraTixModElements instance) {
		// Sortid 749 puts this element after every lower one, such as cryone at 746.
		super(instance, 749);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// Unlike the mod's other blocks, this item goes in a vanilla group rather than
		// BriraTixItemGroup.tab; it reads block at item registration, so the block must be
		// registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, at client setup, which comes after registration, so block is
		// already injected here.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0, 0).func_235838_a_(s -> 0));
			setRegistryName("clinup");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 100 for every face and position, like the 60 below.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot list is non-empty it is returned as is; when it is empty, one clinup
			// is dropped instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Returns the plains type for every position, so whether the flower can stand on a
			// block depends on the ground accepting plains plants.
			return PlantType.PLAINS;
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The position is split into ints because the procedure reads x, y and z as separate
			// map entries.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built for every call, so nothing carries over between ticks; the
				// keys must match the names the procedure looks up.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				ClinupUpdateTickProcedure.executeProcedure(dependencies);
			}
		}
	}
}
