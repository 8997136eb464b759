// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in's host use.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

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

	// issue 4: the ender pearl a trade puts in, and the vanilla blocks the lucky treasure bag gives, as items
	public static final Item field_151079_bi = register("ender_pearl", new Item(new Item.Properties().func_200917_a(16)));

	static {
		for (Block block : new Block[] { Blocks.field_235398_nh_, Blocks.field_150484_ah, Blocks.field_150475_bE, Blocks.field_150340_R })
			register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
	}
}
