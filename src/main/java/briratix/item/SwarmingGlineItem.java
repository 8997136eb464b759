/*
 * Binds a bow-style item to the projectile it fires. The entity type is built once, when the class
 * loads, and passed with the renderer's model handler and the registry name to the shared
 * projectile element. The nested entity class supplies the item stack drawn for the shot in
 * flight.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.SwarmingGlineRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the swarming gline item, held like a bow, and what it fires on release:
 * a swarming gline (from its name): a plain damaging shot.
 */
@BriraTixModElements.ModElement.Tag
public class SwarmingGlineItem extends ProjectileItems.Element {
	/**
	 * Forge fills this holder once the item is registered, so it is null until then; the shot
	 * reads it only when drawn.
	 */
	@ObjectHolder("moron_mobs:swarming_gline")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "swarming_gline");

	public SwarmingGlineItem(BriraTixModElements instance) {
		super(instance, 785, new SwarmingGlineRenderer.ModelRegisterHandler(), "swarming_gline", arrow, 2);
	}

	/**
	 * On a dedicated server the interface is stripped along with the client-only method, so the
	 * class still loads there.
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
	}
}
