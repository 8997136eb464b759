// Stand-in for Minecraft's IndirectEntityDamageSource: damage dealt by one entity (a projectile) on behalf of another (its shooter).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
	private final Entity indirect;

	public IndirectEntityDamageSource(String damageType, Entity direct, Entity indirect) {
		super(damageType, direct);
		this.indirect = indirect;
	}

	@Override
	public Entity func_76346_g() {
		return indirect;
	}
}
