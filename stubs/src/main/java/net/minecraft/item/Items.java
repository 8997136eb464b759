// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in's host use.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class Items {
	private static final List<Item> ALL = new ArrayList<>();
	/**
	 * Vanilla items here get no creative tab, while Minecraft puts these items in tabs such as
	 * combat or tools.
	 */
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

	// Bone meal
	public static final Item field_196106_bc = register("bone_meal", new BoneMealItem(new Item.Properties()));

	// The ender pearl a trade puts in, and the vanilla blocks the lucky treasure bag gives, as items
	public static final Item field_151079_bi = register("ender_pearl", new Item(new Item.Properties().func_200917_a(16)));

	static {
		// Each block item takes the block's path as its id, with plain properties and no creative
		// tab, unlike Minecraft's.
		for (Block block : new Block[] { Blocks.field_235398_nh_, Blocks.field_150484_ah, Blocks.field_150475_bE, Blocks.field_150340_R })
			register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
	}

	// The swords, shield and armour of the travellers' loadouts (Armorprocedure)
	public static final Item field_151041_m = register("wooden_sword", new SwordItem(ItemTier.WOOD, 3, -2.4F, new Item.Properties()));
	public static final Item field_151052_q = register("stone_sword", new SwordItem(ItemTier.STONE, 3, -2.4F, new Item.Properties()));
	public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties()));
	public static final Item field_151048_u = register("diamond_sword", new SwordItem(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties()));
	/**
	 * A plain Item here, so using it never blocks. Minecraft's shield is a ShieldItem.
	 */
	public static final Item field_185159_cQ = register("shield", new Item(new Item.Properties().func_200915_b(336)));
	public static final Item field_151020_U = register("chainmail_helmet", new ArmorItem(ArmorMaterial.CHAIN, net.minecraft.inventory.EquipmentSlotType.HEAD,
			new Item.Properties()));
	public static final Item field_151023_V = register("chainmail_chestplate", new ArmorItem(ArmorMaterial.CHAIN, net.minecraft.inventory.EquipmentSlotType.CHEST,
			new Item.Properties()));
	public static final Item field_151022_W = register("chainmail_leggings", new ArmorItem(ArmorMaterial.CHAIN, net.minecraft.inventory.EquipmentSlotType.LEGS,
			new Item.Properties()));
	public static final Item field_151029_X = register("chainmail_boots", new ArmorItem(ArmorMaterial.CHAIN, net.minecraft.inventory.EquipmentSlotType.FEET,
			new Item.Properties()));
	public static final Item field_151028_Y = register("iron_helmet", new ArmorItem(ArmorMaterial.IRON, net.minecraft.inventory.EquipmentSlotType.HEAD,
			new Item.Properties()));
	public static final Item field_151030_Z = register("iron_chestplate", new ArmorItem(ArmorMaterial.IRON, net.minecraft.inventory.EquipmentSlotType.CHEST,
			new Item.Properties()));
	public static final Item field_151165_aa = register("iron_leggings", new ArmorItem(ArmorMaterial.IRON, net.minecraft.inventory.EquipmentSlotType.LEGS,
			new Item.Properties()));
	public static final Item field_151167_ab = register("iron_boots", new ArmorItem(ArmorMaterial.IRON, net.minecraft.inventory.EquipmentSlotType.FEET,
			new Item.Properties()));
	public static final Item field_151161_ac = register("diamond_helmet", new ArmorItem(ArmorMaterial.DIAMOND, net.minecraft.inventory.EquipmentSlotType.HEAD,
			new Item.Properties()));
	public static final Item field_151163_ad = register("diamond_chestplate", new ArmorItem(ArmorMaterial.DIAMOND, net.minecraft.inventory.EquipmentSlotType.CHEST,
			new Item.Properties()));
	public static final Item field_151173_ae = register("diamond_leggings", new ArmorItem(ArmorMaterial.DIAMOND, net.minecraft.inventory.EquipmentSlotType.LEGS,
			new Item.Properties()));
	public static final Item field_151175_af = register("diamond_boots", new ArmorItem(ArmorMaterial.DIAMOND, net.minecraft.inventory.EquipmentSlotType.FEET,
			new Item.Properties()));
}
