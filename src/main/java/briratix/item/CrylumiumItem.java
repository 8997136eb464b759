/*
 * Registers a plain item with no behaviour of its own in the mod's BriraTix tab and exposes it
 * through an object holder.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Crylumium, one of the lucky treasure bag's loot items.
 */
@BriraTixModElements.ModElement.Tag
public class CrylumiumItem extends BriraTixModElements.ModElement {
	/**
	 * Set by the registry from moron_mobs:crylumium after registration and null before that.
	 */
	@ObjectHolder("moron_mobs:crylumium")
	public static final Item block = null;

	public CrylumiumItem(BriraTixModElements instance) {
		super(instance, 808);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName("crylumium"));
	}
}
