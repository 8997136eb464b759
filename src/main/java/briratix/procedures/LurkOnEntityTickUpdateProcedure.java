/*
 * Spawns a lurkling at the given point whenever the given entity's age in ticks is a multiple of
 * 600. World, coordinates and entity must all be present and non-null; the first null ends the
 * call, and a warning is logged only if its key is absent.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.entity.LurklingEntity;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

// Inferred from its caller (the lurk's tick) and the lurklings beside it: every 600 ticks a lurk lets out a lurkling.
public class LurkOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure LurkOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure LurkOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure LurkOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure LurkOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure LurkOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened; any type other than Integer or Double fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity is read only for its age; the lurkling appears at x, y, z.
		Entity entity = (Entity) dependencies.get("entity");
		// This is true at ages 0, 600, 1200 and so on, one lurkling per 30 seconds at 20 ticks a
		// second. It works only if the caller runs every tick, since a skipped multiple of 600 is
		// simply missed.
		if (entity.field_70173_aa % 600 == 0)
			MobSpawning.spawn(world, LurklingEntity.entity, x, y, z);
	}
}
