// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in's host use.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Items {
	private static final List<Item> ALL = new ArrayList<>();
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));

	static Item register(String id, Item item) {
		item.setRegistryName("minecraft:" + id);
		ALL.add(item);
		return item;
	}

	/** The vanilla items, for the loader to register before the mods'. */
	public static List<Item> all() {
		return Collections.unmodifiableList(ALL);
	}

	// issue 3: bone meal
	public static final Item field_196106_bc = register("bone_meal", new BoneMealItem(new Item.Properties()));
}
