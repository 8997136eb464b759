/*
 * Ties one bow-like item to its own projectile type. The static arrow type is built when the class
 * loads and is handed, with damage 2, to ProjectileItems.Element, which lists both the item and
 * the type. The projectile keeps the shared hit handling and then sets whatever it strikes alight.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.FireWizzardWandRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the fire wizzard wand item, held like a bow, and what it fires on release:
 * a fire wand (from its name): what it hits burns for 5 seconds.
 */
@BriraTixModElements.ModElement.Tag
public class FireWizzardWandItem extends ProjectileItems.Element {
	/**
	 * Stays null until Forge injects the item registered under this name, so the projectile's
	 * item-stack method must only run after registration.
	 */
	@ObjectHolder("moron_mobs:fire_wizzard_wand")
	public static final Item block = null;
	/**
	 * Built in the static initializer, so it exists before the constructor passes it on; its id
	 * becomes entitybulletfire_wizzard_wand.
	 */
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "fire_wizzard_wand");

	public FireWizzardWandItem(BriraTixModElements instance) {
		// 773 goes to the parent as its sortid, and 2 is the damage value every shot gets.
		super(instance, 773, new FireWizzardWandRenderer.ModelRegisterHandler(), "fire_wizzard_wand", arrow, 2);
	}

	/**
	 * On a dedicated server the client-only interface is stripped, so this class still loads
	 * there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs after the parent, so the stuck-arrow count has already been taken back when the
			// burn starts.
			entity.func_70015_d(5);
		}
	}
}
