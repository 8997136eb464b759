/*
 * Runs a command that damages the executing entity by repeatedly calling func_70097_a with
 * field_76380_i and infinite damage.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class KillmeCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure KillmeCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Ten calls are made in a row, and each one is evaluated on its own. A call that has no
		// effect does not stop the ones after it.
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
		entity.func_70097_a(DamageSource.field_76380_i, Float.POSITIVE_INFINITY);
	}
}
