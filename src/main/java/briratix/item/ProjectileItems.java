/*
 * Holds the machinery every projectile item uses. Each item class builds its projectile type with
 * type in a static initializer, then hands it with a damage value to Element, whose initElements
 * lists an ItemRanged and the type. Holding the ItemRanged starts a bow draw, and releasing it on
 * the server calls shoot, which spawns, aims and sounds the projectile. Projectile subclasses
 * layer their hit effects on ArrowCustomEntity, which removes itself once it is grounded.
 */
package briratix.item;

import briratix.BriraTixModElements;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * What the projectile items share, built like LurkSpikesItem and XorArrowItem: an item held like a
 * bow that fires its projectile on release, and the projectile.
 */
public class ProjectileItems {
	/**
	 * the element of one projectile item: when built, its renderer's handler joins the mod event
	 * bus; it lists the item and the projectile's type
	 */
	public abstract static class Element extends BriraTixModElements.ModElement {
		/**
		 * The item's registry name; callers pass the same string they gave to type.
		 */
		private final String name;
		private final EntityType<? extends ArrowCustomEntity> arrow;
		/**
		 * Copied into every ItemRanged built, and from there into each shot by shoot.
		 */
		private final double damage;

		protected Element(BriraTixModElements instance, int sortid, Object rendererHandler, String name, EntityType<? extends ArrowCustomEntity> arrow,
				double damage) {
			super(instance, sortid);
			// Registered once per element, at construction; the handler object comes from the
			// item's renderer class.
			FMLJavaModLoadingContext.get().getModEventBus().register(rendererHandler);
			this.name = name;
			this.arrow = arrow;
			this.damage = damage;
		}

		@Override
		public void initElements() {
			// Both are suppliers. The item is built when the list is read, while the type supplier
			// hands back the one instance made earlier, so the registered type is the same one
			// that shoot spawns from.
			elements.items.add(() -> new ItemRanged(name, arrow, damage));
			elements.entities.add(() -> arrow);
		}
	}

	/**
	 * The projectile's entity type: tracked within 64 blocks, updated every tick with velocity
	 * sync, hitbox 0.5 by 0.5.
	 */
	public static <T extends ArrowCustomEntity> EntityType<T> type(EntityType.IFactory<T> factory, String name) {
		// The cast is unchecked. The id is entitybullet plus name, so laser gives
		// entitybulletlaser, and that string serves as both the type's id and its registry name.
		return (EntityType<T>) EntityType.Builder.<T>func_220322_a(factory, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(1).func_220321_a(0.5f, 0.5f).func_206830_a("entitybullet" + name).setRegistryName("entitybullet" + name);
	}

	public static class ItemRanged extends Item {
		private final EntityType<? extends ArrowCustomEntity> projectile;
		private final double damage;

		/**
		 * combat tab; a max damage of 100 gives 100 uses and a stack of 1
		 */
		public ItemRanged(String name, EntityType<? extends ArrowCustomEntity> projectile, double damage) {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100));
			setRegistryName(name);
			this.projectile = projectile;
			this.damage = damage;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use and fires nothing, so the shot waits for the release handler.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks a second, so a hold practically never runs out on
			// its own.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// fires on the logical server for players, whatever the hold time; each shot costs one use
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				// Non-player shooters and the client side never fire from here.
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ArrowCustomEntity entityarrow = shoot(projectile, world, entity, damage);
				// When the last use is spent, the callback plays the break effect for the hand in
				// use; with max damage 100, the hundredth shot breaks the item.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// Set after the projectile has spawned but within the same call, so the shot can
				// never be picked up.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	/**
	 * the projectile; sprite-drawn ones add IRendersAsItem, giving their item
	 */
	public abstract static class ArrowCustomEntity extends AbstractArrowEntity {
		protected ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet, which lets clients create this modded entity type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		// takes back the stuck-arrow count added to the hit entity
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// A subclass that overrides this must call super, or the count is left raised.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Runs the full parent tick first, so the ground check below sees where this tick left
			// the projectile.
			super.func_70071_h_();
			// removed as soon as it sticks in the ground
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * fires from just below the shooter's eyes along its look vector at velocity 2 with no spread,
	 * silent and not critical
	 */
	public static ArrowCustomEntity shoot(EntityType<? extends ArrowCustomEntity> projectile, World world, LivingEntity entity, double damage) {
		// A fresh projectile for each shot, made by the type's factory.
		ArrowCustomEntity entityarrow = projectile.func_200721_a(world);
		// Records the shooter, which hit effects such as the grappling hook's read back.
		entityarrow.func_212361_a(entity);
		// Starts 0.1 below eye height: a player with eye height 1.62 standing at y 64 fires from y
		// 65.52.
		entityarrow.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e() - 0.1, entity.func_226281_cx_());
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		// The damage value from the item: 2 for most shots and 0 for the utility ones.
		entityarrow.func_70239_b(damage);
		// Added to the world before the sound plays; the sound comes from the shooter's feet, not
		// from the spawn point.
		world.func_217376_c(entityarrow);
		// A null player excludes nobody, so the shooter hears it too. Pitch is 1/(r*0.5+1)+0.5 for
		// a random r in [0,1): r=0 gives 1.5, and r near 1 gives about 1.17.
		world.func_184148_a((PlayerEntity) null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (world.field_73012_v.nextFloat() * 0.5f + 1) + 0.5f);
		return entityarrow;
	}
}
