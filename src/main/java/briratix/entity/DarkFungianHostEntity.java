/*
 * Defines a second hostile mob, set up like DarkFungianEntity, and connects it to mod loading. One
 * static EntityType is registered through initElements, given base attribute values by the
 * attribute event, placed on the ground by init, and added to the monster spawns of one named
 * biome. The nested CustomEntity is the live mob: it targets players and GlowShroomian mobs, and
 * on every damage call it first runs DarkHostEntityIsHurtProcedure with its world, position and
 * itself.
 */
package briratix.entity;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.entity.renderer.DarkFungianHostRenderer;
import briratix.procedures.DarkHostEntityIsHurtProcedure;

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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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

@BriraTixModElements.ModElement.Tag
public class DarkFungianHostEntity extends BriraTixModElements.ModElement {
	/**
	 * Shared by the egg, spawner, placement rule, attribute map and both CustomEntity
	 * constructors, so all of them refer to one registered type. The builder sizes it 0.9 by 1 and
	 * builds it under the id dark_fungian_host, with a client factory for packet spawns.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.9f, 1f)).func_206830_a("dark_fungian_host").setRegistryName("dark_fungian_host");
	public DarkFungianHostEntity(BriraTixModElements instance) {
		super(instance, 486);
		// The mod bus receives the renderer and attribute handlers. Registering this element on
		// the Forge bus is what lets addFeatureToBiomes see biome loading.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DarkFungianHostRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, read when the mod fills its registries. The egg uses the
		// static type and the same two packed colours as DarkFungianEntity's egg.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -13421773, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("dark_fungian_host_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Called for each loading biome. Only moron_mobs:failian_waste passes; any other name,
		// including null, returns early and leaves the biome unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("moron_mobs:failian_waste").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 3 and groups of 1 to 4.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Set during common setup: natural spawns go on the ground at the motion-blocking height
		// that ignores leaves, and must pass MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Takes the MobEntity defaults and overrides four base values: 0.3, 65, 5 and 10, the
			// same as DarkFungianEntity. The builder is reassigned after each call, and the built
			// map is stored under the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 65);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when the client spawns the mob from a packet. The packet's contents are not read,
		 * so the call simply forwards to the main constructor with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawning packet routes the client to the custom factory and so to the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first to keep inherited goals. Player, server-player, GlowShroomianEntity
			// and hurt-by targeting go into field_70715_bh, and movement goals go into
			// field_70714_bg. Lower numbers are preferred within each selector, so retaliation at
			// 6 ranks below all three nearest-target goals.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, GlowShroomianEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The namespace-less id resolves under minecraft, giving the generic hurt sound
			// whatever the damage source.
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			// Uses the same lookup as the hurt sound, returning the generic death sound.
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Coordinates are taken before damage applies. The procedure below runs even for hits
			// the potion check then rejects.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			{
				// Unlike in the other two mobs, the mob itself is passed under the entity key
				// along with the world and position. This lets DarkHostEntityIsHurtProcedure act
				// on this instance.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", this);
				DarkHostEntityIsHurtProcedure.executeProcedure(dependencies);
			}
			// A thrown potion as the direct source makes the call return false, so no damage is
			// taken. All other hits fall through to the inherited handling.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
