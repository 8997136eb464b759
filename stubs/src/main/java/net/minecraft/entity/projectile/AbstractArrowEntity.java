// Stand-in for Minecraft's AbstractArrowEntity: an arrow shot by its shooter, with its damage, knockback, critical flag and pickup rule.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes, a little below. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		// Minecraft also allows pickup for a player shooter; here it stays DISALLOWED.
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sends the arrow along (x, y, z) at the velocity, spread at random by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Spread is 0.01 per inaccuracy here; Minecraft's projectiles use 0.0075.
		Vector3d dir = new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.01D * inaccuracy,
				field_70146_Z.nextGaussian() * 0.01D * inaccuracy, field_70146_Z.nextGaussian() * 0.01D * inaccuracy);
		func_213317_d(dir.func_186678_a(velocity));
		field_70177_z = (float) Math.toDegrees(Math.atan2(dir.field_72450_a, dir.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(dir.field_72448_b, Math.sqrt(dir.field_72450_a * dir.field_72450_a + dir.field_72449_c * dir.field_72449_c)));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public int getKnockback() {
		return knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	/** Called on the living entity the arrow hits. */
	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	// The shooter set after building; flight and hits: each tick the arrow moves by its motion, in steps of at most a quarter block, until
	// its box meets a living entity other than its shooter (hurt by the arrow's damage times its speed, then func_184548_a) or a block
	// (func_230299_a_, which leaves it in the ground)
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d from = func_213303_ch(), motion = func_213322_ci();
		// No gravity or drag here; Minecraft's arrows drop 0.05 a tick and keep 0.99 of their
		// speed.
		int steps = field_70254_i ? 0 : (int) Math.ceil(motion.func_72433_c() / 0.25D);
		for (int i = 1; i <= steps; i++) {
			Vector3d at = from.func_178787_e(motion.func_186678_a((double) i / steps));
			func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			for (LivingEntity entity : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ()))
				if (entity != shooter && entity.func_70089_S()) {
					// Critical flag and knockback add nothing here; Minecraft gives critical
					// arrows a random bonus and knocks the target back.
					if (entity.func_70097_a(DamageSource.func_76353_a(this, shooter), (float) Math.ceil(motion.func_72433_c() * damage))) {
						entity.func_85034_r(entity.func_85035_bI() + 1);
						func_184548_a(entity);
					}
					// Removed even when the hit fails; Minecraft's arrow bounces back instead.
					func_70106_y();
					return;
				}
			BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			if (!field_70170_p.func_180495_p(pos).func_196958_f()) {
				Direction face = Direction.UP;
				for (Direction d : Direction.values())
					if (along(motion, d) < along(motion, face))
						face = d;
				func_230299_a_(new BlockRayTraceResult(at, face, pos, false));
				return;
			}
		}
	}

	/** How far the motion goes along the face's direction; the face hit is the one most against the motion. */
	private static double along(Vector3d motion, Direction face) {
		return motion.field_72450_a * face.func_82601_c() + motion.field_72448_b * face.func_96559_d() + motion.field_72449_c * face.func_82599_e();
	}

	protected void func_230299_a_(BlockRayTraceResult result) {
		field_70254_i = true;
		func_213317_d(Vector3d.field_186680_a);
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}
}
