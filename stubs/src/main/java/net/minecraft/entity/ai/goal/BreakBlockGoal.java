// Stand-in for Minecraft's BreakBlockGoal: seeks out blocks of one kind and breaks them.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

public class BreakBlockGoal extends Goal {
	/**
	 * Ignores its arguments.
	 */
	public BreakBlockGoal(Block block, CreatureEntity mob, double speed, int yMax) {
	}
}
