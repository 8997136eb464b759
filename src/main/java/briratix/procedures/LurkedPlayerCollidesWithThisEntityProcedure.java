/*
 * On collision, deals 1 damage from DamageSource.field_76377_j to the entity, then passes three
 * random values to its func_213293_j.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class LurkedPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure LurkedPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = 0;
		double y = 0;
		double z = 0;
		entity.func_70097_a(DamageSource.field_76377_j, 1);
		// Each value is rounded from [0,1.5), so it comes out 0 when the scaled value is under 0.5
		// (0.3 * 1.5 = 0.45) and 1 otherwise (0.9 * 1.5 = 1.35). That gives 1 about two times in
		// three.
		x = Math.round((Math.random() * 1.5));
		y = Math.round((Math.random() * 1.5));
		z = Math.round((Math.random() * 1.5));
		if (0.5 > Math.random()) {
			x = (x - (x - x));
		}
		if (0.5 > Math.random()) {
			y = (y - (y - y));
		}
		if (0.5 > Math.random()) {
			z = (z - (z - z));
		}
		entity.func_213293_j(x, y, z);
	}
}
