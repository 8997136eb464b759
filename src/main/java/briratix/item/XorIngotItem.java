/*
 * Registers a plain ingot in the mod's creative tab. initElements only queues a supplier, so the
 * item is built and the tab read when that supplier runs later, after which Forge fills the
 * holder.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The xor ingot, one of the lucky treasure bag's loot items.
 */
@BriraTixModElements.ModElement.Tag
public class XorIngotItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:xor_ingot")
	public static final Item block = null;

	public XorIngotItem(BriraTixModElements instance) {
		super(instance, 806);
	}

	@Override
	public void initElements() {
		// The registry name must match the holder's path, or block stays null.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName("xor_ingot"));
	}
}
