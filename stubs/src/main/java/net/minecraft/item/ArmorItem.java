// Stand-in for Minecraft's ArmorItem: a piece of armour for one slot, with its material's durability and repair item.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	private final IArmorMaterial material;

	/**
	 * The slot only sets durability here, while Minecraft's ArmorItem also keeps it as the slot
	 * the piece is worn in.
	 */
	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.material = material;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return material.func_200898_c().test(repair);
	}

	// The material, whose name the armour's texture carries
	public IArmorMaterial func_200880_d() {
		return material;
	}
}
