/*
 * Registers a door block that needs a pickaxe of harvest level 3, plus its BlockItem. DoorBlock
 * supplies the two-block door behaviour, and the override only shapes what each half drops.
 */
package briratix.block;

import java.util.Collections;
import java.util.List;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class HiddenCryoneBrickDoorBlock extends BriraTixModElements.ModElement {
	/**
	 * Forge fills this after block registration, and the BlockItem supplier depends on it being
	 * set when invoked.
	 */
	@ObjectHolder("moron_mobs:hidden_cryone_brick_door")
	public static final Block block = null;

	public HiddenCryoneBrickDoorBlock(BriraTixModElements instance) {
		super(instance, 279);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.95f, 17f)
					.func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("hidden_cryone_brick_door");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the lower half of the door drops an item
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			// Reached only for the lower half, because the upper half has already returned an
			// empty list. So the two halves together give at most one fallback item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the superclass list is empty, so existing loot is never doubled by
			// this copy.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
