/*
 * Declares the deciver skull proj's item holder and projectile type and passes them, with the
 * skull's renderer handler, to ProjectileItems.Element for registration. Unlike the crunl husk
 * beam, its projectile class adds nothing to the base and has no item-stack rendering override.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.DeciverSkullProjRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the deciver skull proj item, held like a bow, and what it fires on release:
 * the deceiver's skull (from its name and the deceiver's texture it is drawn with): a plain damaging shot.
 */
@BriraTixModElements.ModElement.Tag
public class DeciverSkullProjItem extends ProjectileItems.Element {
	/**
	 * Filled by the registry from moron_mobs:deciver_skull_proj; it is null until registration
	 * runs.
	 */
	@ObjectHolder("moron_mobs:deciver_skull_proj")
	public static final Item block = null;
	/**
	 * Created at class load, so it is ready when the constructor passes it to the superclass.
	 */
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "deciver_skull_proj");

	public DeciverSkullProjItem(BriraTixModElements instance) {
		super(instance, 772, new DeciverSkullProjRenderer.ModelRegisterHandler(), "deciver_skull_proj", arrow, 2);
	}

	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
	}
}
