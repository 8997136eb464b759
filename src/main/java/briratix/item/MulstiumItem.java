/*
 * Registers mulstium as a plain item in the mod's own tab, with no behaviour beyond the base Item.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mulstium, one of the lucky treasure bag's loot items.
 */
@BriraTixModElements.ModElement.Tag
public class MulstiumItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:mulstium")
	public static final Item block = null;

	public MulstiumItem(BriraTixModElements instance) {
		super(instance, 807);
	}

	@Override
	public void initElements() {
		// Built lazily by the supplier; the name mulstium is what the ObjectHolder above looks up.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName("mulstium"));
	}
}
