/*
 * Registers an axe named earth_splitter whose tier is an anonymous IItemTier returning fixed
 * numbers and an empty repair ingredient. initElements only queues a supplier, and Forge later
 * injects the built item into the block field.
 */
package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class EarthSplitterItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:earth_splitter")
	public static final Item block = null;
	
	public EarthSplitterItem(BriraTixModElements instance) {
		super(instance, 675);
	}

	@Override
	public void initElements() {
		// The 1f and -2.5f after the tier are the damage and speed values AxeItem adds on top of
		// it. Unlike the sword element, the properties get no func_234689_a_ call, and the empty
		// anonymous subclass adds no behaviour.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 12;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -2.5f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("earth_splitter"));
	}
}
