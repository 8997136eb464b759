/*
 * Builds one armor material and registers four armor items (HEAD, CHEST, LEGS, FEET) that share
 * it, each under its own registry name. Forge fills the matching ObjectHolder field for each
 * piece. The material is an anonymous IArmorMaterial whose per-slot methods index four-entry
 * arrays by slot.func_188454_b(). Every piece overrides getArmorTexture with the same two-layer
 * rule.
 */
package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class RainbineArmorItem extends BriraTixModElements.ModElement {
	/**
	 * Forge fills each of these four fields with the item registered under the given name, and
	 * those names match the setRegistryName calls below; until then the fields hold null.
	 */
	@ObjectHolder("moron_mobs:rainbine_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("moron_mobs:rainbine_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("moron_mobs:rainbine_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("moron_mobs:rainbine_armor_boots")
	public static final Item boots = null;

	public RainbineArmorItem(BriraTixModElements instance) {
		super(instance, 566);
	}

	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks one of four entries and then multiplies it by 69, so index
				// 1 gives 15 * 69 = 1035 and index 3 gives 11 * 69 = 759.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 69;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same slot index but no multiplier, so index 1 returns 12 directly.
				return new int[]{4, 12, 10, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 18;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// RainbineItem.block is read on every call, so the ingredient reflects that
				// field's value at call time, not when the material was created.
				return Ingredient.func_193369_a(new ItemStack(RainbineItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "rainbine_armor";
			}

			public float func_200901_e() {
				return 6f;
			}

			public float func_230304_f_() {
				return 0.5f;
			}
		};
		// All four pieces share the single armormaterial instance; only the slot, the registry
		// name and the field that receives the item differ.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer depends on the slot argument, not on the piece. LEGS yields
				// "moron_mobs:textures/models/armor/rainoite__layer_2.png", and any other slot
				// yields the layer_1 path.
				return "moron_mobs:textures/models/armor/rainoite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rainbine_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "moron_mobs:textures/models/armor/rainoite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rainbine_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "moron_mobs:textures/models/armor/rainoite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rainbine_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "moron_mobs:textures/models/armor/rainoite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rainbine_armor_boots"));
	}
}
