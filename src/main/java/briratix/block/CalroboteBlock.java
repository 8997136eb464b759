/*
 * Registers the calrobote rock and its block item through the shared element lists, at sortid 745.
 * The block supplier builds CustomBlock, which sets its own registry name. Forge then injects the
 * registered block into the static field, and the item supplier reads that field to reuse the same
 * name. When the superclass gives no drops, the block drops one of itself.
 */
package briratix.block;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Calrobote: the rock that calrobine ore replaces.
 */
@BriraTixModElements.ModElement.Tag
public class CalroboteBlock extends BriraTixModElements.ModElement {
	/**
	 * Null until Forge injects the registered block, so any read before block registration sees
	 * null.
	 */
	@ObjectHolder("moron_mobs:calrobote")
	public static final Block block = null;

	public CalroboteBlock(BriraTixModElements instance) {
		super(instance, 745);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier runs during item registration and reads block, so block registration must
		// come first or getRegistryName throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A pickaxe of harvest level 2 is set through Forge's harvestLevel and harvestTool.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 9f).func_235838_a_(s -> 0).harvestLevel(2)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("calrobote");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Gives 15 for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the superclass list is empty, for example with no loot table, so
			// breaking the block always yields at least one of it.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
