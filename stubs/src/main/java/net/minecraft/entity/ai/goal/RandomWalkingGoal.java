// Stand-in for Minecraft's RandomWalkingGoal: wanders about.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	/**
	 * Ignores its arguments.
	 */
	public RandomWalkingGoal(CreatureEntity mob, double speed) {
	}
}
