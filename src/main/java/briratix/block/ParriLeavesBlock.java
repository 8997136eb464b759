/*
 * Registers the parri leaves block and its block item at sortid 1002, the lowest of the tree
 * blocks. CustomBlock extends LeavesBlock with the same property chain as irrap leaves and sets
 * its own name. The item supplier reads the injected static field to take the same registry name.
 * When the superclass gives no drops, one leaf block drops instead.
 */
package briratix.block;

import java.util.Collections;
import java.util.List;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Parri leaves: the foliage of the parri trees in the paridise biomes.
 */
@BriraTixModElements.ModElement.Tag
public class ParriLeavesBlock extends BriraTixModElements.ModElement {
	/**
	 * Null until Forge injects the registered block after block registration.
	 */
	@ObjectHolder("moron_mobs:parri_leaves")
	public static final Block block = null;

	public ParriLeavesBlock(BriraTixModElements instance) {
		super(instance, 1002);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block when item registration calls it, so block registration must come first or
		// this throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// func_235838_a_ returns 0 for every state, as for irrap leaves.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f).func_235838_a_(s -> 0)
					.func_226896_b_());
			setRegistryName("parri_leaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the superclass list is empty, so breaking the block always yields at
			// least one parri leaves.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
