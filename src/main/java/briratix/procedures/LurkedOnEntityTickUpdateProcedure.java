/*
 * Adds one crunk drop particle at the exact given point each call, with a small downward starting
 * speed. World and coordinates must be present and non-null; the first null ends the call, and it
 * is logged only when its key is absent.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.particle.CrunkDropParticle;

import net.minecraft.world.World;

// Inferred from its caller (the lurked's tick) and the lurk family's dripping: a lurked drips crunk as it hovers.
public class LurkedOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure LurkedOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure LurkedOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure LurkedOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure LurkedOnEntityTickUpdate!");
			return;
		}
		// This is cast to World because adding a particle needs it.
		World world = (World) dependencies.get("world");
		// Integer coordinates are widened; any type other than Integer or Double fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The drop starts at 0.1 downward. With the drop factory's gravity of 1 it moves about
		// 0.14 down on its first tick and expires after 20 ticks.
		world.func_195594_a(CrunkDropParticle.particle, x, y, z, 0, -0.1, 0);
	}
}
