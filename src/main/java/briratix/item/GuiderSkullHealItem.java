/*
 * Gives the guider skull heal item a projectile that heals rather than harms. Damage 0 goes to the
 * Element, and after the shared hit handling the struck entity regains health. The projectile
 * lacks IRendersAsItem, so its renderer draws it instead of an item sprite.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.GuiderSkullHealRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the guider skull heal item, held like a bow, and what it fires on release:
 * the guider's healing skull (from its name and the guider's texture it is drawn with): what it hits is healed by 4.
 */
@BriraTixModElements.ModElement.Tag
public class GuiderSkullHealItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:guider_skull_heal")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "guider_skull_heal");

	public GuiderSkullHealItem(BriraTixModElements instance) {
		super(instance, 777, new GuiderSkullHealRenderer.ModelRegisterHandler(), "guider_skull_heal", arrow, 0);
	}

	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs after the parent, and any living entity hit is healed, whichever side it is on.
			entity.func_70691_i(4);
		}
	}
}
