/*
 * Registers the icicle block and its block item at sortid 788. CustomBlock only sets its material,
 * sound and two func_200948_a values and its registry name, with no overrides. Unlike the other
 * blocks here, it has no fallback drop when the loot list is empty.
 */
package briratix.block;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for icicle, the packed-ice block the ice wand's shot places, and its item.
 */
@BriraTixModElements.ModElement.Tag
public class IcicleBlock extends BriraTixModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the item supplier reads it at item
	 * registration.
	 */
	@ObjectHolder("moron_mobs:icicle")
	public static final Block block = null;

	public IcicleBlock(BriraTixModElements instance) {
		super(instance, 788);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Works only after block registration has filled block; otherwise getRegistryName throws a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f).func_200948_a(0.5f, 0.5f));
			// The registry name is what the @ObjectHolder id moron_mobs:icicle matches.
			setRegistryName("icicle");
		}
	}
}
