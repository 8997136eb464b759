/*
 * Gives the grappling hook a projectile that acts on block hits rather than entity hits. After the
 * shared block handling, the shooter's motion is replaced by a velocity aimed at the hit point.
 * Damage 0 goes to the Element, so the shot works as a tool, not a weapon.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.GrapplingHookRenderer;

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
 * Registers the grappling hook item, held like a bow, and what it fires on release:
 * a grappling hook (from its name): where it hits a block, its shooter is pulled toward that point.
 */
@BriraTixModElements.ModElement.Tag
public class GrapplingHookItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:grappling_hook")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "grappling_hook");

	public GrapplingHookItem(BriraTixModElements instance) {
		super(instance, 776, new GrapplingHookRenderer.ModelRegisterHandler(), "grappling_hook", arrow, 0);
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
		protected void func_230299_a_(BlockRayTraceResult result) {
			super.func_230299_a_(result);
			// With no shooter recorded, a hit does only the base handling.
			Entity entity = this.func_234616_v_();
			if (entity != null)
				entity.func_213317_d(result.func_216347_e().func_178788_d(entity.func_213303_ch()).func_186678_a(0.2));
		}
	}
}
