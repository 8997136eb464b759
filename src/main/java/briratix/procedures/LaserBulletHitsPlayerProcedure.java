/*
 * Applies one of two status effects to the entity from the dependency map, chosen by a coin flip.
 * Each effect lasts 80 ticks at amplifier 1, with no ambient flag and no particles.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class LaserBulletHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure LaserBulletHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.round of a value in [0,1) gives 0 below 0.5 and 1 from 0.5 up, so each branch runs
		// about half the time.
		if (Math.round(Math.random()) == 1.0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 80, 1, false, false));
		} else {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 80, 1, false, false));
		}
	}
}
