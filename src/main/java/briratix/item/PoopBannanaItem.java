/*
 * Registers an item named "poop_bannana" with food properties and the EAT use action in the mod's
 * element list. Each time func_77654_b is called on it, the entity is handed to
 * PoopBannanaFoodEatenProcedure. The outer element only queues a supplier, and FoodItemCustom
 * carries the properties and the hook.
 */
package briratix.item;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.procedures.PoopBannanaFoodEatenProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class PoopBannanaItem extends BriraTixModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this field with the item registered as
	 * "moron_mobs:poop_bannana"; it reads null before that.
	 */
	@ObjectHolder("moron_mobs:poop_bannana")
	public static final Item block = null;

	public PoopBannanaItem(BriraTixModElements instance) {
		super(instance, 434);
	}

	public void initElements() {
		// Construction is deferred: a new FoodItemCustom is built only when this supplier is
		// invoked.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0f).func_221453_d()));
			setRegistryName("poop_bannana");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base handling runs before the procedure, and its returned stack is passed back
			// as is.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			Map<String, Object> dependencies = new HashMap<>();
			// The procedure's only input is this map, with the entity under the key "entity".
			dependencies.put("entity", entity);
			PoopBannanaFoodEatenProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
