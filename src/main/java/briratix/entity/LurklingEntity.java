/*
 * Defines the "lurkling" monster and its spawn egg, following the same pattern as LurkedEntity: a
 * static type built at class load, handlers registered on the mod event bus in the constructor,
 * and suppliers added in initElements. The nested CustomEntity sets melee, wandering, retaliation
 * and avoidance goals. It runs LurklingAttackedProcedure on every call of func_70097_a and of
 * func_191956_a, and runs a collision procedure on player contact. On each call of func_70636_d it
 * also emits particles.
 */
package briratix.entity;

import java.util.HashMap;
import java.util.Random;

import briratix.BriraTixModElements;
import briratix.entity.renderer.LurklingRenderer;
import briratix.particle.CrunkDropParticle;
import briratix.procedures.LurklingAttackedProcedure;
import briratix.procedures.LurklingPlayerCollidesWithThisEntityProcedure;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BriraTixModElements.ModElement.Tag
public class LurklingEntity extends BriraTixModElements.ModElement {
	/**
	 * Built once when the class loads and used by both constructors, the attribute handler,
	 * initElements and the spawn egg.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.7f, 3.0f)).func_206830_a("lurkling").setRegistryName("lurkling");

	public LurklingEntity(BriraTixModElements instance) {
		// The value 627 is passed to the superclass unchanged.
		super(instance, 627);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LurklingRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The spawn egg is created inside the supplier, so the item is built only when
		// registration pulls it. It is tied to the same static type, and its two int arguments are
		// passed as given.
		elements.items.add(() -> new SpawnEggItem(entity, -52429, -13434829, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("lurkling_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity defaults and overrides four values: 0.3, 30,
			// 1.6000000000000001 and 7.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 1.6000000000000001);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory constructor: ignores the packet and uses the shared static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals in one selector compete. Melee attack at 1 outranks
			// random walking at 2, and both outrank avoidance of CrazedLurklingEntity within 12 at
			// priority 4.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goal goes into field_70715_bh, a different selector from the others, so its
			// priority 3 is ranked only against that selector's goals. func_220794_a is given this
			// entity's own class.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new AvoidEntityGoal(this, CrazedLurklingEntity.CustomEntity.class, 12, 3, 2));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient and hurt sounds use the same registry name; both are looked up on every
			// call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:lurklingbreathes"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:lurklingbreathes"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:lurklingdies"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The procedure runs before any source is checked, so it fires even for damage that is
			// then refused; it receives this entity under the entity key.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", this);
				LurklingAttackedProcedure.executeProcedure(dependencies);
			}
			// Refuses arrows, trident-named sources, sources flagged by func_94541_c and four
			// identity-matched sources. Unlike LurkedEntity, potions and witherSkull damage pass
			// through to the superclass.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_191956_a(Entity entity, int score, DamageSource damageSource) {
			super.func_191956_a(entity, score, damageSource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", entity);
				LurklingAttackedProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Same map shape as in func_70097_a; the player argument is not included, only this
			// entity.
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", this);
				LurklingPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Positions are read after the superclass step, so the particles follow wherever that
			// step left the entity.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			// Spawns a few drip particles around the entity every tick
			for (int i = 0; i < 4; i++) {
				// Each offset is a nextFloat in [0, 1), so particles land in the one-block cube on
				// the positive side of x, y, z rather than centred on the entity.
				double px = x + random.nextFloat();
				double py = y + random.nextFloat();
				double pz = z + random.nextFloat();
				int direction = random.nextInt(2) * 2 - 1;
				// Each velocity component is (nextFloat - 0.5) * 0.5 and lies in [-0.25, 0.25).
				// For example, a draw of 0.9 gives 0.4 * 0.5 = 0.2.
				double vx = (random.nextFloat() - 0.5) * 0.5;
				double vy = (random.nextFloat() - 0.5) * 0.5;
				double vz = (random.nextFloat() - 0.5) * 0.5;
				this.field_70170_p.func_195594_a(CrunkDropParticle.particle, px, py, pz, vx, vy, vz);
			}
		}
	}
}
