// Stand-in for Minecraft's DamageSource: the kind and cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath").func_76348_h();
	public static final DamageSource field_220302_v = new DamageSource("sweetBerryBush");

	public final String field_76373_n;
	/**
	 * Only the fire and explosion flags can be read back, while Minecraft's DamageSource has a
	 * getter for every flag.
	 */
	private boolean unblockable, canHarmInCreative, fire, projectile, magic, explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public DamageSource func_76359_i() {
		canHarmInCreative = true;
		return this;
	}

	public DamageSource func_76361_j() {
		fire = true;
		return this;
	}

	public DamageSource func_76349_b() {
		projectile = true;
		return this;
	}

	public DamageSource func_82726_p() {
		magic = true;
		return this;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public boolean func_76347_k() {
		return fire;
	}

	/**
	 * No setter here marks a source as an explosion, so this is always false, while Minecraft's
	 * setExplosion can set it.
	 */
	public boolean func_94541_c() {
		return explosion;
	}

	/** The entity that dealt the damage directly (an arrow, say). */
	public Entity func_76364_f() {
		return null;
	}

	/** The entity responsible for the damage (the archer). */
	public Entity func_76346_g() {
		return null;
	}

	@Override
	public String toString() {
		return "DamageSource (" + field_76373_n + ")";
	}

	// Damage dealt by an entity (a mob's or player's hit, an arrow)
	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return new IndirectEntityDamageSource("arrow", arrow, shooter).func_76349_b();
	}
}
