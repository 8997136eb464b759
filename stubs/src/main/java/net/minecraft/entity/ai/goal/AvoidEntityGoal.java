// Stand-in for Minecraft's AvoidEntityGoal: flees entities of a class within a distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity field_75380_a;
	protected final Class<T> field_75381_h;
	protected final float field_75383_d;
	private final double farSpeed, nearSpeed;

	public AvoidEntityGoal(CreatureEntity mob, Class<T> avoided, float distance, double farSpeed, double nearSpeed) {
		this.field_75380_a = mob;
		this.field_75381_h = avoided;
		this.field_75383_d = distance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
	}

	public Class<T> getAvoidedClass() {
		return field_75381_h;
	}
}
