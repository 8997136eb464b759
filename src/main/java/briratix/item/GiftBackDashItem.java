/*
 * Registers a right-click item whose action is GiftBackDashRightClickedInAir. The item is built
 * lazily from a supplier and passes the clicking player to that procedure through
 * RightClickProcedureItem.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.procedures.GiftBackDashRightClickedInAirProcedure;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The gift back dash: right-click dashes, or, sneaking, trades it for the gift ultimate.
 */
@BriraTixModElements.ModElement.Tag
public class GiftBackDashItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:gift_back_dash")
	public static final Item block = null;

	public GiftBackDashItem(BriraTixModElements instance) {
		super(instance, 809);
	}

	@Override
	public void initElements() {
		// A supplier, so the item is only built when the list is read. The path of the
		// ObjectHolder name must match gift_back_dash, or block stays null.
		elements.items.add(() -> new RightClickProcedureItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f),
				GiftBackDashRightClickedInAirProcedure::executeProcedure).setRegistryName("gift_back_dash"));
	}
}
