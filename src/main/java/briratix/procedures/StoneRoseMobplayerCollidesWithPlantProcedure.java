/*
 * Passes DamageSource.field_220302_v with amount 1 to func_70097_a on the colliding entity. If the
 * entity is living, it then gives it Effects.field_76436_u and Effects.field_76421_d for 20 ticks
 * each at amplifier 1, without particles.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class StoneRoseMobplayerCollidesWithPlantProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure StoneRoseMobplayerCollidesWithPlant!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This call runs on any Entity, living or not, and only the two effects need a
		// LivingEntity.
		entity.func_70097_a(DamageSource.field_220302_v, 1);
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 20, 1, false, false));
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 1, false, false));
	}
}
