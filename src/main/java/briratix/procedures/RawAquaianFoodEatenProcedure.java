/*
 * On about half of calls, gives a living eating entity Effects.field_76438_s for 120 ticks at
 * amplifier 1, with particles hidden.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class RawAquaianFoodEatenProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure RawAquaianFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() returns a value in [0, 1), and Math.round maps values below 0.5 to 0, so a
		// draw of 0.3 applies the effect and a draw of 0.7 does not.
		if (Math.round(Math.random()) == 0) {
			if ((entity instanceof LivingEntity))
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 120, 1, false, false));
		}
	}
}
