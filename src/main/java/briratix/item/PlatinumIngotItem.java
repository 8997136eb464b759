/*
 * Registers the platinum ingot as a plain item in the mod's tab; other code reaches it through
 * block once Forge has injected it.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The platinum ingot: platinum ore's drop and the repair item of platinum gear.
 */
@BriraTixModElements.ModElement.Tag
public class PlatinumIngotItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:platinum_ingot")
	public static final Item block = null;

	public PlatinumIngotItem(BriraTixModElements instance) {
		super(instance, 256);
	}

	@Override
	public void initElements() {
		// Has no extra properties, so it stacks like a default item, and renaming it breaks the
		// ObjectHolder lookup.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName("platinum_ingot"));
	}
}
