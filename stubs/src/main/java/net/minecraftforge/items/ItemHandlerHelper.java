// Stand-in for Forge's ItemHandlerHelper: gives a player a stack, dropping at its feet what does not fit.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// There is no pickup sound and no preferred slot here, unlike Forge.
		if (stack.func_190926_b() || player.field_71071_by.func_70441_a(stack))
			return;
		player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack));
	}
}
