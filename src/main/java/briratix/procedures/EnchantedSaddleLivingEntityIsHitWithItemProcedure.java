/*
 * Runs when an entity is hit while holding EnchantedSaddleItem.block. It makes one entity call
 * func_184220_m on the other, calls func_226292_a_ with the hand that holds the saddle, and sets
 * func_70606_j to its func_110143_aJ plus 1. The four branches are tested in order and only the
 * first match runs.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.item.EnchantedSaddleItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class EnchantedSaddleLivingEntityIsHitWithItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies follow the same rule: a null value returns early, but the warning is
		// logged only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn(
						"Failed to load dependency entity for procedure EnchantedSaddleLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				BriraTixMod.LOGGER.warn(
						"Failed to load dependency sourceentity for procedure EnchantedSaddleLivingEntityIsHitWithItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Main hand (func_184614_ca) is checked before off hand (func_184592_cb), so if both hold
		// the saddle, the main-hand branch runs. A non-living entity is tested against
		// ItemStack.field_190927_a instead of a held item.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == EnchantedSaddleItem.block && entity.func_233570_aj_()) {
			// When func_233570_aj_ is true, the hit entity calls func_184220_m with the attacker
			// as the argument. Branches three and four reverse this.
			entity.func_184220_m(sourceentity);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// This sits inside the instanceof check, so the -1 fallback in the ternary never
			// applies. A value of 12 becomes 13.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1);
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
				.func_77973_b() == EnchantedSaddleItem.block && entity.func_233570_aj_()) {
			entity.func_184220_m(sourceentity);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1);
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == EnchantedSaddleItem.block) {
			// Reached only when func_233570_aj_ is false and the main hand holds the saddle. Here
			// the attacker calls func_184220_m with the hit entity.
			sourceentity.func_184220_m(entity);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1);
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
				.func_77973_b() == EnchantedSaddleItem.block) {
			sourceentity.func_184220_m(entity);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1);
		}
	}
}
