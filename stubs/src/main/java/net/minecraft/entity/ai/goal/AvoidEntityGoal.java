// Stand-in for Minecraft's AvoidEntityGoal: flees entities of a class within a distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	/**
	 * Ignores every argument; nothing is avoided.
	 */
	public AvoidEntityGoal(CreatureEntity mob, Class<T> avoided, float distance, double farSpeed, double nearSpeed) {
	}
}
