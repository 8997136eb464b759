/*
 * A damage-2 projectile item with no hit effect of its own. Unlike the sprite-drawn shots, its
 * projectile lacks IRendersAsItem, so IllagerMageWandRenderer draws it. Only the shared
 * ProjectileItems rules apply.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.IllagerMageWandRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the illager mage wand item, held like a bow, and what it fires on release:
 * the illager mage's wand (from its name and rainbow projectile texture): a plain damaging shot.
 */
@BriraTixModElements.ModElement.Tag
public class IllagerMageWandItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:illager_mage_wand")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "illager_mage_wand");

	public IllagerMageWandItem(BriraTixModElements instance) {
		super(instance, 780, new IllagerMageWandRenderer.ModelRegisterHandler(), "illager_mage_wand", arrow, 2);
	}

	/**
	 * Exists so the type has its own class to build through the constructor reference.
	 */
	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
	}
}
