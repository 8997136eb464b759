/*
 * Registers a hostile mob type with a spawn egg, attribute values, ground spawn placement and
 * natural spawns in ten named biomes. It also defines the mob's AI, sounds and a damage filter in
 * CustomEntity. The static entity field is built once at class load and shared by the listeners,
 * initElements, setup and both CustomEntity constructors. The constructor must run before the mod
 * bus fires attribute creation and before biomes load, because it registers both listeners.
 */
package briratix.entity;

import briratix.BriraTixModElements;
import briratix.entity.renderer.CorruptedGuardianRenderer;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BriraTixModElements.ModElement.Tag
public class CorruptedGuardianEntity extends BriraTixModElements.ModElement {
	/**
	 * Raw EntityType built with CustomEntity::new as both the server factory and the custom client
	 * factory, so entities created from Forge spawn packets go through the (SpawnEntity, World)
	 * constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("corrupted_guardian").setRegistryName("corrupted_guardian"));

	public CorruptedGuardianEntity(BriraTixModElements instance) {
		super(instance, 656);

		// The renderer and attribute handlers listen on the mod event bus, while register(this)
		// below puts addFeatureToBiomes on the Forge game bus; without that call the biome spawns
		// are never added.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CorruptedGuardianRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());

		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers handed over lazily; the egg lambda builds a new
		// SpawnEggItem, with its primary and secondary colours and item group, each time it is
		// invoked.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6710887, -65536, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("corrupted_guardian_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag stays false unless the biome name equals one of the ten moron_mobs locations
		// below. For example, moron_mobs:thunderlands sets it at the last check, while any other
		// name returns early and leaves spawns untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("moron_mobs:deep_paradise_mist").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:deep_paridise").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:deep_paridise_blossoms").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:esidirap").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paradise_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_blossoms").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_mist").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:paridise_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("moron_mobs:thunderlands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one MONSTER spawner entry with weight 1 and a group size of exactly 1 (min 1, max
		// 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Ties spawning of this type to ON_GROUND placement, the MOTION_BLOCKING_NO_LEAVES
		// heightmap and MonsterEntity's placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default builder; each func_233815_a_ call returns the
			// builder, which is reassigned. func_233813_a_ then builds the map that event.put
			// binds to entity.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 450);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 10);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet argument is ignored; the shared static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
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
			// Target goals go in field_70715_bh and action goals in field_70714_bg, lower numbers
			// first. The mob hunts the nearest MonsterEntity, closes in at speed 1.2, wanders when
			// idle and turns on whatever hurts it.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up in the Forge registry by name on every call
			// instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:paradisegolembreathe"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn, so every block gives the same step sound.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:paradisegolemstep")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:paradisegolemhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moron_mobs:paradisegolemdies"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without reaching the superclass when the direct source entity is any
			// AbstractArrowEntity, or when the source is one of three DamageSource constants
			// compared by identity. All other sources get MonsterEntity's normal handling.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
