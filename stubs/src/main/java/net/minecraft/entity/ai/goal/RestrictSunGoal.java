// Stand-in for Minecraft's RestrictSunGoal: keeps the mob out of sunlight.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal {
	/**
	 * Ignores its arguments.
	 */
	public RestrictSunGoal(CreatureEntity mob) {
	}
}
