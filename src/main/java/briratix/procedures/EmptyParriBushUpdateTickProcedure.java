/*
 * Replaces the block at the given position with the fruit bush's default state. It does not check
 * what block is there first. The change is made with flag 3, which both notifies neighbours and
 * sends the update to clients.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.block.FruitBushBlock;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class EmptyParriBushUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only an absent key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure EmptyParriBushUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure EmptyParriBushUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure EmptyParriBushUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure EmptyParriBushUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened, a Double is kept, and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// When the block position is built these values are truncated toward zero: -3.5 becomes
		// -3, not -4. Whole-number coordinates pass through unchanged.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The emptied bush grows its fruit back.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), FruitBushBlock.block.func_176223_P(), 3);
	}
}
