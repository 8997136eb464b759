/*
 * Registers rainbine as a plain item in the mod's tab; other code gets it through block once Forge
 * has injected the registered item.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.itemgroup.BriraTixItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The rainbine: the repair item of rainbine tools, sword and armour.
 */
@BriraTixModElements.ModElement.Tag
public class RainbineItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:rainbine")
	public static final Item block = null;

	public RainbineItem(BriraTixModElements instance) {
		super(instance, 555);
	}

	@Override
	public void initElements() {
		// Built by the supplier on demand; the name rainbine must match the ObjectHolder path.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BriraTixItemGroup.tab)).setRegistryName("rainbine"));
	}
}
