/*
 * When a player touches the lurkling, every player standing in a small box at the given position
 * takes one point of mob damage credited to the entity. The dependency map must hold world, x, y,
 * z and entity, and the coordinates may arrive as Integer or Double; either is widened to double
 * before use.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

// Inferred from its caller (a player touching a lurkling): the lurkling scratches the players beside it.
public class LurklingPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check logs a warning only when the key is absent from the map; a key that is
		// present but mapped to null ends the method without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure LurklingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure LurklingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure LurklingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure LurklingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure LurklingPlayerCollidesWithThisEntity!");
			return;
		}
		World world = (World) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The box spans x-1 to x+1, y to y+2 and z-1 to z+1, so for x 10, y 64, z 5 it covers 9 to
		// 11, 64 to 66 and 4 to 6. Only players are collected, so the entity itself is never hit.
		// Each player found takes 1 damage, half a heart, from a mob damage source built from
		// entity, which must be a LivingEntity for the cast to succeed.
		for (PlayerEntity player : world.func_217357_a(PlayerEntity.class, new AxisAlignedBB(x - 1, y, z - 1, x + 1, y + 2, z + 1)))
			player.func_70097_a(DamageSource.func_76358_a((LivingEntity) entity), 1);
	}
}
