/*
 * Registers a cryone_slab block and its BlockItem. The slab uses the lighter Cryone property
 * values, 4.45F and 11.0F. Its drop fallback counts how many slab halves occupy the block.
 */
package briratix.block;

import java.util.Collections;
import java.util.List;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class CryoneSlabBlock extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:cryone_slab")
	public static final Block block = null;
	public CryoneSlabBlock(BriraTixModElements instance) {
		super(instance, 287);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Unlike the stairs and bricks, no func_200011_d override is given here, so the
			// SlabBlock behaviour applies.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
			.func_200948_a(4.45F, 11.0F).func_235838_a_(s -> 0).harvestLevel(3)
			.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("cryone_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only when the loot tables return nothing: a DOUBLE slab state yields 2 items, and a
			// top or bottom slab yields 1. This keeps the fallback from losing half of a merged
			// slab.
			return Collections.singletonList(
			new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
