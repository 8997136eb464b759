/*
 * Fires a zero-damage projectile whose hit applies the flash effect after the shared handling.
 * flash is public and static, so the opened flash powder's projectile applies exactly the same
 * effect. The item and its type reach the game only through ProjectileItems.Element.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.FlashPowderRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the flash powder item, held like a bow, and what it fires on release:
 * flash powder (from its name): what it hits is blinded for 3 seconds.
 */
@BriraTixModElements.ModElement.Tag
public class FlashPowderItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:flash_powder")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "flash_powder");

	public FlashPowderItem(BriraTixModElements instance) {
		// Damage 0 means the shot's effect comes from flash, not from the base damage value.
		super(instance, 774, new FlashPowderRenderer.ModelRegisterHandler(), "flash_powder", arrow, 0);
	}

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
			// Calls the shared helper instead of building the effect inline, so both flash items
			// stay in step.
			flash(entity);
		}
	}

	/**
	 * Works on any living entity. The effect lasts 60 ticks at amplifier 0, is not ambient, and
	 * shows its particles. Changing it here changes both flash items.
	 */
	public static void flash(LivingEntity entity) {
		entity.func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 0, false, true));
	}
}
