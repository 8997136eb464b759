/*
 * Puts a new one-item stack of Items.field_151079_bi into slot 3 of the item handler exposed by
 * the itemstack dependency, and returns early when that dependency is null.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ParidisewanderpearltradeProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BriraTixMod.LOGGER.warn("Failed to load dependency itemstack for procedure Paridisewanderpearltrade!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			ItemStack _setstack = new ItemStack(Items.field_151079_bi);
			int _sltid = 3;
			_setstack.func_190920_e(1);
			// The stack is written only if the capability is present and is an
			// IItemHandlerModifiable, otherwise nothing changes. Whatever was in slot 3, the
			// fourth slot counting from zero, is replaced rather than added to.
			itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable) {
					((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
				}
			});
		}
	}
}
