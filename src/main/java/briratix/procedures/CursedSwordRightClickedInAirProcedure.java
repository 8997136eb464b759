/*
 * Spawns a lightning bolt above a block position, and only in a server world. Each dependency is
 * checked in order, and the first one found null ends the call.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CursedSwordRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null ends the call silently; the warning is logged only when the key is
		// absent.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure CursedSwordRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure CursedSwordRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure CursedSwordRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure CursedSwordRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate must arrive as an Integer or a Double. An Integer is widened, and any
		// other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Inferred from its name and its caller (the cursed sword used on a block): the curse strikes
		// lightning on the clicked block.
		if (world instanceof ServerWorld) {
			// Client worlds are skipped, so the bolt is only ever created as a server entity.
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			// The offsets put the bolt at the centre of the block's top face: block 10, 64, -3
			// gives 10.5, 65, -2.5. Yaw and pitch are both 0.
			_ent.func_70012_b(x + 0.5, y + 1, z + 0.5, 0, 0);
			((World) world).func_217376_c(_ent);
		}
	}
}
