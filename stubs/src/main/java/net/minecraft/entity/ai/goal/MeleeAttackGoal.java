// Stand-in for Minecraft's MeleeAttackGoal: chases the target and hits it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	/**
	 * Ignores its arguments.
	 */
	public MeleeAttackGoal(CreatureEntity mob, double speed, boolean longMemory) {
	}
}
