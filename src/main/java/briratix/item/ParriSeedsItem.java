/*
 * Registers parri seeds as a plain item in the mod's tab; the ObjectHolder field lets other code
 * reach the item once it is registered.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Parri seeds: what the fruit bush and the empty parri bush give on pick-block and drop.
 */
@BriraTixModElements.ModElement.Tag
public class ParriSeedsItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:parri_seeds")
	public static final Item block = null;

	public ParriSeedsItem(BriraTixModElements instance) {
		super(instance, 748);
	}

	@Override
	public void initElements() {
		// A plain Item, so no planting behaviour lives here. The name must stay parri_seeds for
		// the ObjectHolder to resolve.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName("parri_seeds"));
	}
}
