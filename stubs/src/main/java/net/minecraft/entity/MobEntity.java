// Stand-in for Minecraft's MobEntity: a living entity with AI goals, sounds, spawn set-up and despawn rules.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Goals added in func_184651_r are dropped, as GoalSelector keeps none.
 */
public abstract class MobEntity extends LivingEntity {
	protected int field_70728_aV;
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	private boolean persistenceRequired;
	private boolean noAI;
	private int livingSoundTime;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = new GroundPathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
	}

	/** Adds the mob's goals; called once, at construction. */
	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	/** Removes the mob when no persistence holds it and the closest player is over 128 blocks away. */
	public void func_70623_bb() {
		if (persistenceRequired)
			return;
		double closest = -1;
		for (Entity e : field_70170_p.getEntities())
			if (e instanceof PlayerEntity) {
				double d = e.func_213303_ch().func_72436_e(func_213303_ch());
				if (closest < 0 || d < closest)
					closest = d;
			}
		// Minecraft also despawns in peaceful and, at random, past 32 blocks after idling; this
		// stub does neither.
		if (closest >= 0 && closest > 128.0D * 128.0D && func_213397_c(closest))
			func_70106_y();
	}

	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData,
			@Nullable CompoundNBT tag) {
		// Minecraft also adds a random follow-range bonus and may make the mob left-handed.
		return spawnData;
	}

	public boolean func_205019_a(IWorldReader world) {
		// Minecraft also refuses a box holding liquid.
		return world.func_226668_i_(this);
	}

	public SoundEvent func_184639_G() {
		return null;
	}

	public int func_70627_aG() {
		return 80;
	}

	public void func_70642_aH() {
		// Played at volume and pitch 1; Minecraft uses the mob's volume and a random pitch.
		SoundEvent sound = func_184639_G();
		if (sound != null)
			func_184185_a(sound, 1.0F, 1.0F);
	}

	/** Now and then, the ambient sound. */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -func_70627_aG();
			func_70642_aH();
		}
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		func_70623_bb();
	}

	/** A hit that lands plays the hurt sound, or the death sound when it kills. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		boolean hurt = super.func_70097_a(source, amount);
		if (hurt) {
			SoundEvent sound = func_233643_dh_() ? func_184615_bR() : func_184601_bQ(source);
			if (sound != null)
				func_184185_a(sound, 1.0F, 1.0F);
		}
		return hurt;
	}

	// A player's right-click on a mob is the mob's to answer
	@Override
	public net.minecraft.util.ActionResultType func_184230_a(PlayerEntity player, net.minecraft.util.Hand hand) {
		return func_230254_b_(player, hand);
	}

	protected net.minecraft.util.ActionResultType func_230254_b_(PlayerEntity player, net.minecraft.util.Hand hand) {
		return net.minecraft.util.ActionResultType.PASS;
	}
}
