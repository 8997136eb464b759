/*
 * Gives the legendary bow a damage-2 projectile that, after the shared handling, passes every
 * living entity it hits to LegendaryBowBulletHitsLivingEntityProcedure. It lacks IRendersAsItem,
 * so its renderer draws it.
 */
package briratix.item;

import java.util.HashMap;

import briratix.BriraTixModElements;
import briratix.entity.renderer.LegendaryBowRenderer;
import briratix.procedures.LegendaryBowBulletHitsLivingEntityProcedure;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the legendary bow item, held like a bow, and what it fires on release:
 * the legendary bow's arrow: a living entity it hits runs LegendaryBowBulletHitsLivingEntity.
 */
@BriraTixModElements.ModElement.Tag
public class LegendaryBowItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:legendary_bow")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "legendary_bow");

	public LegendaryBowItem(BriraTixModElements instance) {
		super(instance, 782, new LegendaryBowRenderer.ModelRegisterHandler(), "legendary_bow", arrow, 2);
	}

	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The parent runs first, so the stuck-arrow count has already been taken back when the
			// procedure runs.
			super.func_184548_a(entity);
			{
				// The struck entity under entity is the only value given, and unlike the laser
				// there is no type check before the call.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				LegendaryBowBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
			}
		}
	}
}
