/*
 * Registers a helmet and a chestplate that share one anonymous armor material. Each item is added
 * to the element's item list as a supplier, so it is only built when that supplier is called. The
 * four static Item fields are filled by Forge's ObjectHolder injection from the listed registry
 * ids. Both armor items choose their texture layer from the slot being rendered.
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
public class WatcherCloakItem extends BriraTixModElements.ModElement {
	/**
	 * ObjectHolder leaves these fields null until Forge injects the registered item with the
	 * matching id, so code that reads them before injection sees null.
	 */
	@ObjectHolder("moron_mobs:watcher_cloak_helmet")
	public static final Item helmet = null;
	@ObjectHolder("moron_mobs:watcher_cloak_chestplate")
	public static final Item body = null;
	@ObjectHolder("moron_mobs:watcher_cloak_leggings")
	public static final Item legs = null;
	@ObjectHolder("moron_mobs:watcher_cloak_boots")
	public static final Item boots = null;
	public WatcherCloakItem(BriraTixModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability per slot, indexed by the armor slot index (feet 0, legs 1, chest 2, head
			// 3); the factor 0 makes every slot 0, e.g. chest 16 * 0 = 0.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			// Defense uses the same index order, so the chestplate gets 19 and the helmet 4.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{4, 8, 19, 4}[slot.func_188454_b()];
			}
   
			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "watcher_cloak";
			}

			public float func_200901_e() {
				return 0.5F;
			}

			public float func_230304_f_() {
				return 0.1F;
			}
		};

		// Both items reuse the one material instance, so a change to the material above affects
		// the helmet and the chestplate alike.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the legs slot picks layer 2, so for the helmet and the chestplate this
				// always resolves to the layer_1 texture.
				return "moron_mobs:textures/models/armor/watchercloak__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("watcher_cloak_helmet"));

		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "moron_mobs:textures/models/armor/watchercloak__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("watcher_cloak_chestplate"));

	}
}
