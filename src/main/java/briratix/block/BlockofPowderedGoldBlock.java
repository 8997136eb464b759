/*
 * Registers a block that needs a pickaxe at harvest level 3, plus a BlockItem placed in the mod's
 * creative tab. Suppliers queued in initElements construct both at registry time, and the item
 * takes its registry name from the injected block field.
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
public class BlockofPowderedGoldBlock extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:blockof_powdered_gold")
	public static final Block block = null;

	public BlockofPowderedGoldBlock(BriraTixModElements instance) {
		super(instance, 296);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is null until the ObjectHolder injects it after block registration, so this
		// supplier depends on the block being created first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A pickaxe at level 3 is required, and the two trailing lambdas answer true for every
			// state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3.05f, 13f).func_235838_a_(s -> 1).harvestLevel(3).harvestTool(ToolType.PICKAXE)
					.func_235861_h_().func_200941_a(0.7f).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
			setRegistryName("blockof_powdered_gold");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot table yields is returned unchanged; an empty result is replaced by
			// a single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
