/*
 * Registers the lost_fire block and its block item at sortid 622. That is the lowest sortid of
 * these elements, so its suppliers come first in the block and item lists. CustomBlock sets only
 * its properties and name, with no drop fallback.
 */
package briratix.block;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for lost_fire: a lit flame block without collision, the block the lurk seeks out and
 * breaks (LurkEntity's BreakBlockGoal).
 */
@BriraTixModElements.ModElement.Tag
public class LostFireBlock extends BriraTixModElements.ModElement {
	/**
	 * Null until Forge injects the registered block after block registration.
	 */
	@ObjectHolder("moron_mobs:lost_fire")
	public static final Block block = null;

	public LostFireBlock(BriraTixModElements instance) {
		super(instance, 622);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Called at item registration and reads block, which must already be registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BriraTixItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Like fire: no collision, breaks at once, gives light level 15.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200946_b()
					.func_200942_a().func_235838_a_(s -> 15));
			// This name is what the @ObjectHolder id moron_mobs:lost_fire resolves to.
			setRegistryName("lost_fire");
		}
	}
}
