/*
 * Registers a shovel named "rainbine_shovel" on an anonymous IItemTier with the same constants and
 * constructor arguments (1, -3f) as the rainbine axe. It differs only in item class and registry
 * name.
 */
package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class RainbineShovelItem extends BriraTixModElements.ModElement {
	/**
	 * Forge injects the item registered as "moron_mobs:rainbine_shovel" here; code that reads it
	 * earlier sees null.
	 */
	@ObjectHolder("moron_mobs:rainbine_shovel")
	public static final Item block = null;

	public RainbineShovelItem(BriraTixModElements instance) {
		super(instance, 559);
	}

	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 28;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(RainbineItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("rainbine_shovel"));
	}
}
