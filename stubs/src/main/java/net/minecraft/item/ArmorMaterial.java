// Stand-in for Minecraft's ArmorMaterial: the vanilla armour materials, named as their textures are.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public enum ArmorMaterial implements IArmorMaterial {
	CHAIN("chainmail", 15, new int[] { 1, 4, 5, 2 }, 12, 0.0F), IRON("iron", 15, new int[] { 2, 5, 6, 2 }, 9, 0.0F),
	DIAMOND("diamond", 33, new int[] { 3, 6, 8, 3 }, 10, 2.0F);

	private final String name;
	private final int durabilityFactor, enchantability;
	private final int[] protection;
	private final float toughness;

	ArmorMaterial(String name, int durabilityFactor, int[] protection, int enchantability, float toughness) {
		this.name = name;
		this.durabilityFactor = durabilityFactor;
		this.protection = protection;
		this.enchantability = enchantability;
		this.toughness = toughness;
	}

	@Override
	public int func_200896_a(EquipmentSlotType slot) {
		return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * durabilityFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slot) {
		return protection[slot.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return enchantability;
	}

	/** The stand-in plays no equip sounds. */
	@Override
	public SoundEvent func_200899_b() {
		return null;
	}

	@Override
	public Ingredient func_200898_c() {
		// Every material gives the empty ingredient here, while in Minecraft chainmail and iron
		// armour repair with iron ingots and diamond with diamonds.
		return Ingredient.field_193370_a;
	}

	@Override
	public String func_200897_d() {
		return name;
	}

	@Override
	public float func_200901_e() {
		return toughness;
	}

	@Override
	public float func_230304_f_() {
		return 0.0F;
	}
}
