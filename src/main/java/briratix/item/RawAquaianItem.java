/*
 * Registers an edible item named "raw_aquaian" in ItemGroup.field_78039_h and, on each
 * func_77654_b call, passes the entity to RawAquaianFoodEatenProcedure. Apart from its registry
 * name and procedure, it matches raw squailian. Unlike poop bannana it sets a group and uses 0.3f
 * instead of 0f in its food builder.
 */
package briratix.item;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.procedures.RawAquaianFoodEatenProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class RawAquaianItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:raw_aquaian")
	public static final Item block = null;

	public RawAquaianItem(BriraTixModElements instance) {
		super(instance, 457);
	}

	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("raw_aquaian");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base result is captured before the procedure runs and returned unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			Map<String, Object> dependencies = new HashMap<>();
			// The procedure gets the entity only through this map, under the key "entity".
			dependencies.put("entity", entity);
			RawAquaianFoodEatenProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
