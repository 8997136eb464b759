/*
 * Registers a sword named "rainbine_sword" whose func_77659_a first runs the base behavior and
 * then hands the player and the resulting stack to RainbineSwordRightClickedInAirProcedure. Its
 * tier shares 9f, 4, 28 and the RainbineItem ingredient with the other rainbine tools but returns
 * 2530 and 17f.
 */
package briratix.item;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.procedures.RainbineSwordRightClickedInAirProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class RainbineSwordItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:rainbine_sword")
	public static final Item block = null;

	public RainbineSwordItem(BriraTixModElements instance) {
		super(instance, 558);
	}

	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2530;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 17f;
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
		}, 3, -3.3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The stack is taken from the super call's result, so the procedure sees the stack
				// that the base behavior returned.
				ItemStack itemstack = retval.func_188398_b();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				// The procedure receives only this map, keyed "entity" and "itemstack"; retval is
				// fixed before the procedure runs and is returned as is.
				RainbineSwordRightClickedInAirProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("rainbine_sword"));
	}
}
