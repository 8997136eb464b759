/*
 * Defines one shared armor material and registers four pieces that use it: helmet, chestplate,
 * leggings and boots. The material scales per-slot base durabilities by 45, sets per-slot defense,
 * enchantability 27, toughness 2.5 and no knockback resistance, and repairs with the platinum
 * ingot. Every piece overrides its texture path so that the leggings slot draws from layer 2 and
 * each other slot from layer 1. The four holder fields are filled by registry name once the items
 * are registered.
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
public class PlatinumArmorItem extends BriraTixModElements.ModElement {
    @ObjectHolder("moron_mobs:platinum_armor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("moron_mobs:platinum_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("moron_mobs:platinum_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("moron_mobs:platinum_armor_boots")
    public static final Item boots = null;
    public PlatinumArmorItem(BriraTixModElements instance) {super(instance, 267);}

    @Override
    public void initElements() {
        // Built once in initElements and captured by all four suppliers, so every piece shares the
        // same values.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            @Override
            public int func_200896_a(EquipmentSlotType slot) {
                // Arrays are indexed by the slot's armor index (feet 0, legs 1, chest 2, head 3);
                // for example, the chestplate gets 16 * 45 = 720 durability and the boots 13 * 45
                // = 585.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
            }

            @Override
            public int func_200902_b(EquipmentSlotType slot) {
                // Same indexing for defense: boots 3, leggings 6, chestplate 12, helmet 3.
                return new int[]{3, 6, 12, 3}[slot.func_188454_b()];
            }

            @Override
            public int func_200900_a() {
                return 27;
            }

            @Override
            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            @Override
            public Ingredient func_200898_c() {
                // PlatinumIngotItem.block is read each time this runs, so the ingot must already
                // be registered when a repair is checked.
                return Ingredient.func_193369_a(new ItemStack(PlatinumIngotItem.block));
            }

            @OnlyIn(Dist.CLIENT)
            @Override
            public String func_200897_d() {
                return "platinum_armor";
            }

            @Override
            public float func_200901_e() {
                // Toughness 2.5 lessens how far strong hits cut through the defense points.
                return 2.5f;
            }

            @Override
            public float func_230304_f_() {
                return 0f;

            }
        };
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Only the LEGS slot picks layer 2; a helmet, chestplate or boots passes its own
                // slot and gets layer 1.
                return "moron_mobs:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("platinum_armor_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "moron_mobs:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("platinum_armor_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "moron_mobs:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("platinum_armor_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "moron_mobs:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("platinum_armor_boots"));
    }
}
