// Stand-in for Minecraft's HurtByTargetGoal: targets whoever hurt the mob, and may call others for help.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends TargetGoal {
	public HurtByTargetGoal(CreatureEntity mob, Class<?>... excluded) {
		super(mob, true);
	}

	/** Calls mobs of these classes to help. */
	public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
		// Ignores the helpers; Minecraft alerts them.
		return this;
	}
}
