/*
 * Gives a living entity a short slow-falling effect each time it is called; other entities are
 * ignored.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class CyberWingsBodyTickEventProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure CyberWingsBodyTickEvent!");
			return;
		}
		// The effect lasts 20 ticks at the first level, with no ambient flag and no particles.
		// Repeated calls keep renewing it, and it runs out about a second after they stop.
		Entity entity = (Entity) dependencies.get("entity");
		// Inferred from its name and its callers (the tick of wings worn on the body): the wearer
		// glides, falling slowly while the wings are worn.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, 20, 0, false, false));
	}
}
