// Stand-in for Minecraft's RandomWalkingGoal: wanders about.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected final double field_75455_e;

	public RandomWalkingGoal(CreatureEntity mob, double speed) {
		this.field_75457_a = mob;
		this.field_75455_e = speed;
	}
}
