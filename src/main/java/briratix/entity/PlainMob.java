/*
 * Holds the base classes and the attribute handler that the entity elements here build on. Each
 * element's constructor registers an AttributesRegisterHandler for its own type, and each
 * element's CustomEntity extends Monster, Creature or Traveler. The bases add goals in
 * func_184651_r and answer func_213297_N with Forge's spawn packet. The elements'
 * CustomEntity(packet, world) constructors are set up to receive that packet on the client.
 */
package briratix.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import briratix.procedures.ArmorprocedureProcedure;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What the mobs the renderers draw share when nothing names a behaviour of their own: the default
 * attributes, and the plain goals of their kind.
 */
public class PlainMob {
	public static class AttributesRegisterHandler {
		/**
		 * The one type this handler gives attributes to; each element creates its own handler
		 * instance.
		 */
		private final EntityType entity;

		public AttributesRegisterHandler(EntityType entity) {
			this.entity = entity;
		}

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity.func_233666_p_() and sets four attributes to 0.3, 10, 0 and 3.
			// Every type gets these same values, since nothing here depends on the type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			// Finishes the builder and stores the result under this handler's type in the event.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/** A hostile mob: hunts players, hits back, wanders, looks about and swims. */
	public static class Monster extends MonsterEntity {
		protected Monster(EntityType<? extends MonsterEntity> type, World world) {
			super(type, world);
			// Both fields are set after super, so they replace whatever the superclass constructor
			// left there; Creature repeats the same two steps.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the mob to clients, where the type's custom client
			// factory, the CustomEntity(packet, world) constructor, rebuilds it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities 1 to 6 are spread over both selectors, but each selector compares only
			// its own goals. field_70715_bh holds the player search at 2 and hurt-by at 4, and the
			// rest go on field_70714_bg. Melee moves at 1.2 times speed, and the player search
			// does not require sight.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}
	}

	/** A passive mob: wanders, looks about and swims. */
	public static class Creature extends CreatureEntity {
		protected Creature(EntityType<? extends CreatureEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Only idle goals are added, all on field_70714_bg; none of them targets anything.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		}
	}

	/** A passive humanoid that spawns in one of Armorprocedure's loadouts. */
	public static class Traveler extends Creature {
		protected Traveler(EntityType<? extends CreatureEntity> type, World world) {
			super(type, world);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The superclass's spawn setup runs first and its data is returned unchanged. The
			// procedure gets only this mob under the key entity and runs once per call of
			// func_213386_a.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			ArmorprocedureProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
