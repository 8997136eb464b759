/*
 * Spawns a lurkling at the given entity's position in that entity's own world and mounts it on the
 * entity, so no world or coordinate dependencies are needed.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.entity.LurklingEntity;

import net.minecraft.entity.Entity;

// Inferred from its caller (the lurk's first spawn) and the lurk's rider offset of +5: a lurk comes carrying a lurkling.
public class LurkOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure LurkOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity rider = MobSpawning.spawn(entity.field_70170_p, LurklingEntity.entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		// A null from the spawn helper means there is nothing to mount; otherwise the new lurkling
		// starts riding the entity.
		if (rider != null)
			rider.func_184220_m(entity);
	}
}
