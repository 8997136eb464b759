/*
 * Registers a brick block that needs a pickaxe of harvest level 3, plus a matching BlockItem in
 * the mod's item group. Its drop list defers to the superclass and falls back to a single copy of
 * itself.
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

@BriraTixModElements.ModElement.Tag
public class HardenedCryoneBricksBlock extends BriraTixModElements.ModElement {
	/**
	 * Filled by Forge after block registration. The BlockItem supplier reads it, so that supplier
	 * must run later.
	 */
	@ObjectHolder("moron_mobs:hardened_cryone_bricks")
	public static final Block block = null;

	public HardenedCryoneBricksBlock(BriraTixModElements instance) {
		super(instance, 540);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(11f, 43f)
					.func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("hardened_cryone_bricks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass result is returned untouched. An empty one becomes one item
			// of this block, so this method never returns an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
