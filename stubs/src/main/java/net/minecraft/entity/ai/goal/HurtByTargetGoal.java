// Stand-in for Minecraft's HurtByTargetGoal: targets whoever hurt the mob, and may call others for help.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excluded;
	private Class<?>[] helpers;

	public HurtByTargetGoal(CreatureEntity mob, Class<?>... excluded) {
		super(mob, true);
		this.excluded = excluded;
	}

	/** Calls mobs of these classes to help. */
	public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
		this.helpers = helpers;
		return this;
	}
}
