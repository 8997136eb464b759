/*
 * Registers the lucky treasure bag as a RightClickProcedureItem bound to
 * LuckyGiftBagRightClickedInAirProcedure. Everything a right-click does beyond the base item's
 * handling happens in that procedure.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.procedures.LuckyGiftBagRightClickedInAirProcedure;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The lucky treasure bag: right-click spends it for a chance at one of its loot items.
 */
@BriraTixModElements.ModElement.Tag
public class LuckyTreasureBagItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:lucky_treasure_bag")
	public static final Item block = null;

	public LuckyTreasureBagItem(BriraTixModElements instance) {
		super(instance, 811);
	}

	@Override
	public void initElements() {
		// Built lazily by the supplier; the registry name lucky_treasure_bag must equal the
		// ObjectHolder path, or block stays null.
		elements.items.add(() -> new RightClickProcedureItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f),
				LuckyGiftBagRightClickedInAirProcedure::executeProcedure).setRegistryName("lucky_treasure_bag"));
	}
}
