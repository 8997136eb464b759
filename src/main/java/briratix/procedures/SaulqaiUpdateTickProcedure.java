/*
 * Turns a saulqai stalk into flowering saulqai once it stands 10 blocks tall. It acts only from
 * the stalk's bottom block, checks the 10 positions from there up, and swaps all of them with flag
 * 3; a shorter or broken stalk is left alone. The procedure needs world, x, y and z.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.block.FloweringsaulqaiBlock;
import briratix.block.SaulqaiBlock;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SaulqaiUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure SaulqaiUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure SaulqaiUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure SaulqaiUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure SaulqaiUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Inferred from the names and from FloweringsaulqaiBlock, which grows the same way: a stalk at its full 10 flowers, from its base up.
		BlockPos base = new BlockPos((int) x, (int) y, (int) z);
		// The (int) casts truncate toward zero, so x -2.5 gives -2. A saulqai directly below means
		// this block is not the base, so ticks from the upper blocks change nothing.
		if (world.func_180495_p(base.func_177977_b()).func_177230_c() == SaulqaiBlock.block)
			return;
		// For a base at y 1, saulqai is needed at every y from 1 to 10. If y 10 is air the loop
		// returns with nothing changed, and an 11th block on top is neither required nor
		// converted.
		for (int i = 0; i < 10; i++) {
			if (world.func_180495_p(base.func_177981_b(i)).func_177230_c() != SaulqaiBlock.block)
				return;
		}
		for (int i = 0; i < 10; i++)
			world.func_180501_a(base.func_177981_b(i), FloweringsaulqaiBlock.block.func_176223_P(), 3);
	}
}
