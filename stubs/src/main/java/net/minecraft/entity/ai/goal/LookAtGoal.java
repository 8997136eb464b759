// Stand-in for Minecraft's LookAtGoal: watches the closest entity of a class within a distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	protected final MobEntity field_75332_b;
	protected final Class<? extends LivingEntity> field_75329_f;
	protected final float field_75333_c;

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float distance) {
		this.field_75332_b = mob;
		this.field_75329_f = watched;
		this.field_75333_c = distance;
	}
}
