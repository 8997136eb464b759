/*
 * Gives the ice wand a damage-2 projectile that, after the shared block handling, passes a block
 * hit to IceWandBulletHitsBlockProcedure as a map of named values. Entity hits get only the shared
 * handling, so the block procedure is the only extra effect.
 */
package briratix.item;

import java.util.HashMap;

import briratix.BriraTixModElements;
import briratix.entity.renderer.IceWandRenderer;
import briratix.procedures.IceWandBulletHitsBlockProcedure;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the ice wand item, held like a bow, and what it fires on release:
 * an ice wand: where it hits a block, IceWandBulletHitsBlock places an icicle above.
 */
@BriraTixModElements.ModElement.Tag
public class IceWandItem extends ProjectileItems.Element {
	@ObjectHolder("moron_mobs:ice_wand")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "ice_wand");

	public IceWandItem(BriraTixModElements instance) {
		super(instance, 778, new IceWandRenderer.ModelRegisterHandler(), "ice_wand", arrow, 2);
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
			// The position of the struck block itself, not the air block beside the face that was
			// hit; the procedure gets its integer coordinates.
			BlockPos pos = result.func_216350_a();
			{
				// This call supplies the keys world, x, y and z. A new map is built for each hit,
				// so no values carry over between hits.
				HashMap<String, Object> dependencies = new HashMap<>();
				// The projectile's own world, so the procedure acts in the dimension where the hit
				// happened.
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", pos.func_177958_n());
				dependencies.put("y", pos.func_177956_o());
				dependencies.put("z", pos.func_177952_p());
				IceWandBulletHitsBlockProcedure.executeProcedure(dependencies);
			}
		}
	}
}
