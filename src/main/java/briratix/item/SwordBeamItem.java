/*
 * Binds a bow-style item to its projectile. The entity type is created when the class loads and
 * handed, with the model handler and registry name, to the shared projectile element.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.SwordBeamRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the sword beam item, held like a bow, and what it fires on release:
 * a sword beam (from its name and model): a plain damaging shot.
 */
@BriraTixModElements.ModElement.Tag
public class SwordBeamItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:sword_beam")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "sword_beam");

	public SwordBeamItem(BriraTixModElements instance) {
		super(instance, 786, new SwordBeamRenderer.ModelRegisterHandler(), "sword_beam", arrow, 2);
	}

	/**
	 * Adds nothing to the shared projectile and, unlike the gline and wand shots, does not draw
	 * itself as an item stack.
	 */
	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
	}
}
