/*
 * Registers a cryone_stairs block and its BlockItem. The block shares the slab's property values,
 * 4.45F and 11.0F, rather than those of the brick stairs. Like the other Cryone elements, it drops
 * itself when the loot tables return nothing.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class CryoneStairsBlock extends BriraTixModElements.ModElement {
	/**
	 * Injected by Forge after registration. The holder path must equal the name set in
	 * CustomBlock.
	 */
	@ObjectHolder("moron_mobs:cryone_stairs")
	public static final Block block = null;
	public CryoneStairsBlock(BriraTixModElements instance) {
		super(instance, 286);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state for the stair comes from a separate Block built with the same
			// property chain as the stair itself. Changing one chain without the other would let
			// the stair and its base differ.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
			.func_200947_a(SoundType.field_185851_d).func_200948_a(4.45F, 11.0F).func_235838_a_(s -> 0)
			.harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
			AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
			.func_200948_a(4.45F, 11.0F).func_235838_a_(s -> 0).harvestLevel(3)
			.harvestTool(ToolType.PICKAXE).func_235861_h_()
			);
			setRegistryName("cryone_stairs");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result wins. Otherwise exactly one stairs item is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
