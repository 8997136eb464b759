/*
 * Has the same shape as the flash powder item, with its own item, projectile type and renderer but
 * the same hit. With damage 0, the projectile delegates to FlashPowderItem.flash after the shared
 * hit handling.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.FlashPowderOpenRenderer;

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
 * Registers the flash powder open item, held like a bow, and what it fires on release:
 * opened flash powder (from its name): blinds what it hits, as flash powder does.
 */
@BriraTixModElements.ModElement.Tag
public class FlashPowderOpenItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:flash_powder_open")
	public static final Item block = null;
	/**
	 * The name flash_powder_open makes this type register as entitybulletflash_powder_open,
	 * separate from the closed powder's type.
	 */
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "flash_powder_open");

	public FlashPowderOpenItem(BriraTixModElements instance) {
		// 775 is the parent's sortid, and damage 0 leaves the whole hit to flash.
		super(instance, 775, new FlashPowderOpenRenderer.ModelRegisterHandler(), "flash_powder_open", arrow, 0);
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Reads this class's own block, so the opened powder is drawn as its own item, not the
			// closed one.
			return new ItemStack(block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Reuses the closed powder's effect, so editing flash changes this projectile too.
			FlashPowderItem.flash(entity);
		}
	}
}
