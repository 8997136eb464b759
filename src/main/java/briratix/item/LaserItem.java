/*
 * Gives the laser a damage-2 projectile whose extra effect is limited to players. On a living hit
 * the shared handling runs first, and then, only if the target is a PlayerEntity,
 * LaserBulletHitsPlayerProcedure receives it under the key entity.
 */
package briratix.item;

import java.util.HashMap;

import briratix.BriraTixModElements;
import briratix.entity.renderer.LaserRenderer;
import briratix.procedures.LaserBulletHitsPlayerProcedure;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the laser item, held like a bow, and what it fires on release:
 * a laser: a player it hits runs LaserBulletHitsPlayer.
 */
@BriraTixModElements.ModElement.Tag
public class LaserItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:laser")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "laser");

	public LaserItem(BriraTixModElements instance) {
		super(instance, 781, new LaserRenderer.ModelRegisterHandler(), "laser", arrow, 2);
	}

	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Mobs and other non-player living entities stop after the shared handling and never
			// reach the procedure.
			if (entity instanceof PlayerEntity) {
				// A fresh map for each hit. entity is the only key supplied, so the procedure gets
				// no world or position from here.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				LaserBulletHitsPlayerProcedure.executeProcedure(dependencies);
			}
		}
	}
}
