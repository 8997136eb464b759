// Stand-in for Minecraft's LeapAtTargetGoal: jumps at the target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	/**
	 * Ignores its arguments.
	 */
	public LeapAtTargetGoal(MobEntity mob, float leapMotionY) {
	}
}
