/*
 * Checks whether a living entity holds CursedSwordItem.block in its func_184614_ca slot. If it
 * does, the entity is either hurt or given a curse effect, depending on how func_110143_aJ
 * compares with half of func_110138_aP.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.item.CursedSwordItem;
import briratix.potion.SwordsCursePotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

public class CursedSwordToolInHandTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure CursedSwordToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison is strict. With func_110138_aP at 20 the threshold is 10, so 10.5 takes 1
		// damage from field_76376_m, while exactly 10 falls through to the else branch. The else
		// branch checks the item again, so an entity holding anything else is left alone.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == CursedSwordItem.block
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110138_aP()
						: -1) / 2) {
			entity.func_70097_a(DamageSource.field_76376_m, 1);
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
				: ItemStack.field_190927_a)).func_77973_b() == CursedSwordItem.block) {
			// Applies SwordsCursePotionEffect.potion for 60 ticks at amplifier 1, with the flags
			// false and true. A non-living entity gets nothing here.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(SwordsCursePotionEffect.potion, 60, 1, false, true));
			}
		}
	}
}
