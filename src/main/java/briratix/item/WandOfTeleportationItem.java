/*
 * Binds a bow-style item to a projectile that moves its shooter when it hits a block. The entity
 * type is built at class load and passed to the shared projectile element. The nested entity draws
 * as the wand's item and extends the block-hit handling.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.WandOfTeleportationRenderer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the wand of teleportation item, held like a bow, and what it fires on release:
 * a wand of teleportation (from its name): where it hits a block, its shooter is teleported there.
 */
@BriraTixModElements.ModElement.Tag
public class WandOfTeleportationItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:wand_of_teleportation")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "wand_of_teleportation");

	public WandOfTeleportationItem(BriraTixModElements instance) {
		// The last argument is 0 here, where the gline and beam shots pass 2.
		super(instance, 787, new WandOfTeleportationRenderer.ModelRegisterHandler(), "wand_of_teleportation", arrow, 0);
	}

	/**
	 * The interface is stripped on a dedicated server together with the client-only method, so the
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

		@Override
		protected void func_230299_a_(BlockRayTraceResult result) {
			// The base block-hit handling runs first. Then the shooter is moved to the
			// projectile's own position at impact, which is not the centre of the block it hit.
			super.func_230299_a_(result);
			Entity entity = this.func_234616_v_();
			// A shot whose shooter is null, such as one with no owner or an owner that can no
			// longer be resolved, lands without teleporting anyone.
			if (entity != null)
				entity.func_70634_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
		}
	}
}
