/*
 * Registers a sword whose stats come from a fixed anonymous IItemTier and which hands extra
 * behaviour to two procedures. initElements only queues a supplier on the shared elements.items
 * list. When the supplier is invoked it builds the SwordItem subclass and names it cursed_sword,
 * and Forge later injects the registered item into the block field. The subclass keeps the
 * inherited SwordItem behaviour, then passes the world and block coordinates to one procedure when
 * used on a block, and passes the holding entity to the other while the stack is selected.
 */
package briratix.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import briratix.BriraTixModElements;
import briratix.procedures.CursedSwordRightClickedInAirProcedure;
import briratix.procedures.CursedSwordToolInHandTickProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class CursedSwordItem extends BriraTixModElements.ModElement {
	/**
	 * Forge fills this final field with the registered item, looking it up by namespace and path.
	 * It stays null before registration, and the path must match the name given to
	 * setRegistryName.
	 */
	@ObjectHolder("moron_mobs:cursed_sword")
	public static final Item block = null;
	public CursedSwordItem(BriraTixModElements instance) {
		super(instance, 599);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the item is created only when the registry invokes
		// it, not during initElements. The 3 and -3.3f passed after the tier are the damage and
		// speed values SwordItem adds on top of it.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 28;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The inherited result is computed first and returned unchanged, so nothing the
				// procedure does alters whether the use succeeds.
				ActionResultType retval = super.func_195939_a(context);
				{
					World world = context.func_195991_k();
					BlockPos pos = context.func_195995_a();
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// The three-argument collect into a HashMap accepts null values, which
					// Collectors.toMap would reject. x, y and z are boxed as Integers under the
					// key strings shown.
					CursedSwordRightClickedInAirProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				{
					// The procedure runs only for the stack in the selected slot; every other
					// inventory stack just gets the inherited tick.
					if (selected) {
						CursedSwordToolInHandTickProcedure.executeProcedure(Stream
								.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					}
				}
			}
		}.setRegistryName("cursed_sword"));
	}
}
