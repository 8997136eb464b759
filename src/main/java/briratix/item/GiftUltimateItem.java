/*
 * Registers the gift ultimate as a RightClickProcedureItem bound to GiftPowerProcedure, so each
 * right-click passes the player under entity to that procedure.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.procedures.GiftPowerProcedure;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The gift ultimate: right-click runs the gift power.
 */
@BriraTixModElements.ModElement.Tag
public class GiftUltimateItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:gift_ultimate")
	public static final Item block = null;

	public GiftUltimateItem(BriraTixModElements instance) {
		super(instance, 810);
	}

	@Override
	public void initElements() {
		// Goes in the same tab as the back dash; the registry name gift_ultimate is what fills
		// block through the ObjectHolder.
		elements.items.add(() -> new RightClickProcedureItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f),
				GiftPowerProcedure::executeProcedure).setRegistryName("gift_ultimate"));
	}
}
