/*
 * Spawns one dark parasite at the given point when the given entity is living and at or below half
 * its maximum health. The world, coordinates and entity must all be present and non-null; the
 * first null ends the call, and it is logged only when its key is missing.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.entity.DarkParasiteEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;

// Inferred from its caller (a hurt dark fungian host) and the parasite beside it: at half health a host lets out dark parasites.
public class DarkHostEntityIsHurtProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure DarkHostEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure DarkHostEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure DarkHostEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure DarkHostEntityIsHurt!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure DarkHostEntityIsHurt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened; any type other than Integer or Double fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity is used only for its health; the parasite appears at x, y, z, not at the
		// entity's position.
		Entity entity = (Entity) dependencies.get("entity");
		// With a maximum of 20, health of 10 or less qualifies. Each qualifying call adds one more
		// parasite, so repeated calls below half keep adding them. A non-living entity never
		// qualifies.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_110143_aJ() <= ((LivingEntity) entity).func_110138_aP() / 2)
			MobSpawning.spawn(world, DarkParasiteEntity.entity, x, y, z);
	}
}
