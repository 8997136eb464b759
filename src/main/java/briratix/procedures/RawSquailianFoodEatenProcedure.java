/*
 * On about half of calls, passes a new DamageSource named zapped, altered by func_76348_h, with
 * amount 1 to func_70097_a on a living eating entity. It then gives that entity
 * Effects.field_76438_s for 120 ticks at amplifier 1.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class RawSquailianFoodEatenProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure RawSquailianFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both outcomes share one random draw, so either both happen or neither does.
		if (Math.round(Math.random()) == 0) {
			if ((entity instanceof LivingEntity))
				((LivingEntity) entity).func_70097_a(new DamageSource("zapped").func_76348_h(), 1);
			if ((entity instanceof LivingEntity))
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 120, 1, false, false));
		}
	}
}
