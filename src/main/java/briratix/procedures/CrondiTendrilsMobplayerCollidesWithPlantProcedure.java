/*
 * Checks only that an entity is supplied, then passes the same map unchanged to the stone rose's
 * collision procedure, which reads any other keys it needs. A key present but mapped to null
 * returns silently; only an absent key is logged.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

public class CrondiTendrilsMobplayerCollidesWithPlantProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure CrondiTendrilsMobplayerCollidesWithPlant!");
			return;
		}
		// A thorny plant, like the stone rose: the same damage, poison and slowness to whoever walks in.
		StoneRoseMobplayerCollidesWithPlantProcedure.executeProcedure(dependencies);
	}
}
