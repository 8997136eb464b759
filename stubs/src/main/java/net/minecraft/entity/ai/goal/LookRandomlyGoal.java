// Stand-in for Minecraft's LookRandomlyGoal: looks around idly.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	/**
	 * Ignores the mob.
	 */
	public LookRandomlyGoal(MobEntity mob) {
	}
}
