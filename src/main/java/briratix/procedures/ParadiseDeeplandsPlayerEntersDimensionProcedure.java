/*
 * Prepares a landing spot for a player arriving at x, y, z. The block below becomes obsidian and
 * the two blocks of the player's height become air, each set with flag 3 so neighbours update and
 * clients are told. The procedure needs world, x, y and z; an absent key is logged, while a key
 * mapped to null stops the call quietly.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ParadiseDeeplandsPlayerEntersDimensionProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure ParadiseDeeplandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure ParadiseDeeplandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure ParadiseDeeplandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure ParadiseDeeplandsPlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Inferred from ParidiseIslandsPlayerEntersDimension: obsidian under the arriving player, and room to stand.
		world.func_180501_a(new BlockPos(x, y - 1, z), Blocks.field_150343_Z.func_176223_P(), 3);
		// BlockPos floors the doubles, so a player at y 64.0 stands on obsidian at 63 with air
		// cleared at 64 and, next, at 65; whatever was in those three spots is overwritten.
		world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(x, y + 1, z), Blocks.field_150350_a.func_176223_P(), 3);
	}
}
