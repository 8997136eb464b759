// Stand-in for Minecraft's Entity: position, motion, rotation, fire, riding and the tick the host drives.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.command.CommandSource;
import net.minecraft.block.BlockState;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	protected boolean field_70122_E;
	public int field_70173_aa;
	public boolean field_70128_L;
	private int fire;
	private boolean noGravity;
	private Entity ridingEntity;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	public boolean func_233570_aj_() {
		return field_70122_E;
	}

	public void func_230245_c_(boolean onGround) {
		this.field_70122_E = onGround;
	}

	public float func_213311_cf() {
		return type.func_220333_h();
	}

	public float func_213302_cg() {
		return type.func_220345_k();
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public boolean func_225608_bj_() {
		return false;
	}

	public void func_70015_d(int seconds) {
		int ticks = seconds * 20;
		if (fire < ticks)
			fire = ticks;
	}

	public boolean func_70027_ad() {
		return fire > 0 && !type.func_220338_c();
	}

	public boolean func_230279_az_() {
		return type.func_220338_c();
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** One tick of the host loop. */
	public void func_70071_h_() {
		func_70030_z();
		func_145775_I();
	}

	/** Each block the entity's box is in hears of it (a plant's thorns, a portal). */
	protected void func_145775_I() {
		World world = field_70170_p;
		net.minecraft.util.math.AxisAlignedBB box = func_174813_aQ();
		for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					if (field_70170_p != world)
						return;
					world.func_180495_p(pos).func_196950_a(world, pos, this);
				}
	}

	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		if (fire > 0) {
			if (func_230279_az_())
				fire = Math.max(0, fire - 4);
			else {
				if (fire % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1.0F);
				fire--;
			}
		}
		field_70173_aa++;
	}

	public boolean func_180431_b(DamageSource source) {
		// Always false here; the game refuses damage to an entity marked invulnerable, except from
		// the void or a creative player.
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		// Takes the entity out of the world at once; the game only flags it and the world drops it
		// later in its tick.
		field_70128_L = true;
		if (field_70170_p != null)
			field_70170_p.removeEntity(this);
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	/** Called on the killer when this entity kills another. */
	public void func_191956_a(Entity killed, int score, DamageSource source) {
	}

	public IPacket<?> func_213297_N() {
		return null;
	}

	public boolean func_184220_m(Entity entity) {
		return func_184205_a(entity, false);
	}

	public boolean func_184205_a(Entity entity, boolean force) {
		// Refuses while already riding and checks only one step of the mount chain, where the game
		// dismounts first and walks the whole chain.
		if (entity == this || ridingEntity != null || entity.ridingEntity == this)
			return false;
		ridingEntity = entity;
		entity.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return Collections.unmodifiableList(passengers);
	}

	public double func_70042_X() {
		return func_213302_cg() * 0.75D;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type.getRegistryName() + " at " + posX + ", " + posY + ", " + posZ + "]";
	}

	// Look direction, eye height, silence and the command source of an entity
	private boolean silent;

	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this);
	}

	// Bounding box, sounds, moving with steps and falls, and whether water may push it (the host has no water flow)
	public float field_70143_R;

	public AxisAlignedBB func_174813_aQ() {
		double w = func_213311_cf() / 2.0D;
		return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + func_213302_cg(), posZ + w);
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// Plays even for a silent entity, which the game skips.
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, func_184176_by(), volume, pitch);
	}

	/** The stand-in's blocks have no step sounds of their own. */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	/** Moves by the vector: a step on the ground plays the step sound, landing ends the fall. */
	public void func_213315_a(MoverType type, Vector3d by) {
		// No collision here: the entity moves the full vector through blocks, unlike the game.
		func_70107_b(posX + by.field_72450_a, posY + by.field_72448_b, posZ + by.field_72449_c);
		BlockPos below = func_233580_cy_().func_177977_b();
		BlockState ground = field_70170_p.func_180495_p(below);
		field_70122_E = !ground.func_196958_f();
		func_184231_a(by.field_72448_b, field_70122_E, ground, below);
		if (field_70122_E && (by.field_72450_a != 0 || by.field_72449_c != 0))
			func_180429_a(below, ground);
	}

	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			// Lands straight through func_225503_b_; in the game the landed-on block decides, so
			// hay or slime change nothing here.
			if (field_70143_R > 0.0F)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			field_70143_R -= (float) y;
		}
	}

	/** Landing after a fall; true when it did damage. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public boolean func_96092_aw() {
		return true;
	}

	// A player's right-click on this entity
	public net.minecraft.util.ActionResultType func_184230_a(PlayerEntity player, net.minecraft.util.Hand hand) {
		return net.minecraft.util.ActionResultType.PASS;
	}

	// Travel to another dimension's world
	/** Moves this entity, where it stands, into the destination world. */
	public Entity changeDimension(net.minecraft.world.server.ServerWorld destination, net.minecraftforge.common.util.ITeleporter teleporter) {
		// Ignores the teleporter and keeps this object and position, where the game builds a copy
		// in the destination and removes this one.
		if (destination == field_70170_p)
			return this;
		field_70170_p.removeEntity(this);
		field_70170_p = destination;
		destination.func_217376_c(this);
		return this;
	}
}
