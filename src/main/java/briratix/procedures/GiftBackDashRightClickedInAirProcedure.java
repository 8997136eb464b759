/*
 * Handles a right-click in the air in one of two ways. If func_225608_bj_ is true, a player swaps
 * one GiftBackDashItem.block from the inventory for one GiftUltimateItem.block. Otherwise the
 * entity is pushed sideways relative to its field_70177_z.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.item.GiftBackDashItem;
import briratix.item.GiftUltimateItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiftBackDashRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure GiftBackDashRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double yaw = 0;
		double speed = 0;
		if (entity.func_225608_bj_()) {
			if (entity instanceof PlayerEntity) {
				// Passes 1 to func_234564_a_, along with a predicate that matches stacks whose
				// item is GiftBackDashItem.block. giveItemToPlayer hands over the new stack
				// whether or not the removal found anything.
				ItemStack _stktoremove = new ItemStack(GiftBackDashItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(GiftUltimateItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else {
			// The horizontal velocity has a magnitude of 2, at the angle yaw + 90 degrees. For yaw
			// 0 this gives cos 90° ≈ 0 and sin 90° = 1, so x is about 0 and z is 2. For yaw 90 it
			// gives x = -2 and z ≈ 0. The vertical component keeps func_82617_b of the current
			// motion.
			speed = 2;
			yaw = entity.field_70177_z;
			entity.func_213293_j((speed * Math.cos((yaw + 90) * Math.PI / 180)), (entity.func_213322_ci().func_82617_b()),
					(speed * Math.sin((yaw + 90) * Math.PI / 180)));
		}
	}
}
