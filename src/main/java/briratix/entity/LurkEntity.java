/*
 * Defines a large hostile mob and registers its type, egg and attributes the same way
 * LostGuardianEntity does. Beyond that shared setup, the mob targets players and animals, breaks
 * doors and three block types, and flees one other mob type. It rejects a fixed list of damage
 * sources and sprays drip particles on each pass of its living update. Three procedure classes
 * receive a string-keyed map. The spawn procedure gets only the entity, the kill procedure gets
 * the world and position, and the update procedure gets the world, position and entity.
 */
package briratix.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import briratix.BriraTixModElements;
import briratix.block.LostFireBlock;
import briratix.entity.renderer.LurkRenderer;
import briratix.particle.CrunkDropParticle;
import briratix.procedures.LurkOnEntityTickUpdateProcedure;
import briratix.procedures.LurkOnInitialEntitySpawnProcedure;
import briratix.procedures.LurkThisEntityKillsAnotherOneProcedure;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BriraTixModElements.ModElement.Tag
public class LurkEntity extends BriraTixModElements.ModElement {
	/**
	 * Uses the same builder chain as the guardian, but with tracking range 150 and one extra
	 * builder call before the two size floats.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(150).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.3f, 4.1f)).func_206830_a("lurk")
					.setRegistryName("lurk");
	public LurkEntity(BriraTixModElements instance) {
		// 621 is this element's own number; the guardian passes 494.
		super(instance, 621);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LurkRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13434880, -10092442,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("lurk_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Overrides six values on the mob defaults (0.1, 500, 5, 30, 0.9, 5). As in the
			// guardian, the builder is reassigned after each call, and the result is bound to the
			// static entity.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 500);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.9);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 5);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set after super completes. This mob uses 400, where the guardian uses 0.
			field_70728_aV = 400;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The two selectors each order only their own goals. The target selector holds players
			// at 1, server players at 2, animals at 3 and retaliation at 6. The goal selector
			// holds melee at 4, wandering at 5, looking around at 7, doors at 8, looking at
			// players at 9 and 10, block breaking at 11 to 13 and avoidance at 14.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AnimalEntity.class, true, false));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			// The predicate e -> true accepts every difficulty it is given, so door breaking is
			// never limited by difficulty.
			this.field_70714_bg.func_75776_a(8, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 200f));
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, ServerPlayerEntity.class, 200f));
			// Each block-breaking goal targets one block with speed 1 and a vertical range of 3;
			// the third uses this mod's LostFireBlock.
			this.field_70714_bg.func_75776_a(11, new BreakBlockGoal(Blocks.field_222420_lI, this, 1, 3));
			this.field_70714_bg.func_75776_a(12, new BreakBlockGoal(Blocks.field_150347_e, this, 1, 3));
			this.field_70714_bg.func_75776_a(13, new BreakBlockGoal(LostFireBlock.block, this, 1, 3));
			// Avoids ZebbygeneEntity mobs within 100 blocks, moving at speed 1 when far and 1.2
			// when close.
			this.field_70714_bg.func_75776_a(14, new AvoidEntityGoal(this, ZebbygeneEntity.CustomEntity.class, 100, 1, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Adds a fixed 5 to whatever super returns, so any change in the base value carries
			// through plus 5.
			return super.func_70042_X() + 5;
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sounds use keys in the moron_mobs namespace and are looked up fresh on
			// every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:lurkinhalesoxygen"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:lurkwimper"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:lurkperishes"));
		}

		// Ignores a fixed set of damage sources, including arrows, explosions, tridents and wither skulls
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The checks run in order, and any match returns false before super is reached. Only a
			// source that passes all nine reaches super, with the amount unchanged. The arrow test
			// looks at the entity from func_76364_f, so any AbstractArrowEntity subclass is
			// rejected.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// The identity checks match only those shared static sources. This flag test and the
			// two name tests instead catch any source built with that flag or name.
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		// Spawns drip particles around the entity
		@Override
		public void func_70636_d() {
			// super runs first so the normal living update happens before the particles are added.
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			// Adds four particles per call. Each position is the entity's coordinates plus a
			// random 0 to 1 on every axis, so the particles fill the unit cube on the positive
			// side rather than centring on the mob.
			for (int i = 0; i < 4; i++) {
				double px = x + random.nextFloat();
				double py = y + random.nextFloat();
				double pz = z + random.nextFloat();
				int direction = random.nextInt(2) * 2 - 1;
				// Each velocity component falls in -0.25 to 0.25: (0 - 0.5) * 0.5 = -0.25 at the
				// low end, and values just under 1 give nearly 0.25.
				double vx = (random.nextFloat() - 0.5D) * 0.5D;
				double vy = (random.nextFloat() - 0.5D) * 0.5D;
				double vz = (random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(CrunkDropParticle.particle, px, py, pz, vx, vy, vz);
			}
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// super's result is kept and returned unchanged. The procedure runs after super has
			// finished, and its map holds only this entity.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", this);
				LurkOnInitialEntitySpawnProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		public void func_191956_a(Entity entity, int score, DamageSource damageSource) {
			// super runs first. The position passed on is this mob's own, not the victim's, and
			// neither the killed entity nor the score reaches the procedure.
			super.func_191956_a(entity, score, damageSource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				LurkThisEntityKillsAnotherOneProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// A new dependency map is built on every call, after super, carrying the world, this
			// mob's position and the mob itself.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", this);
				LurkOnEntityTickUpdateProcedure.executeProcedure(dependencies);
			}
		}

	}

}
