/*
 * Declares the crunl husk beam's item holder and projectile type and passes both, along with the
 * beam's renderer handler, to ProjectileItems.Element, which performs the registration. The
 * projectile class adds only client-side item rendering, drawing the shot as a stack of the beam
 * item.
 */
package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.CrunlHuskBeamRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the crunl husk beam item, held like a bow, and what it fires on release:
 * a beam (from its name, the crunl husk mob's): a plain damaging shot.
 */
@BriraTixModElements.ModElement.Tag
public class CrunlHuskBeamItem extends ProjectileItems.Element {
	/**
	 * Filled in by the registry under moron_mobs:crunl_husk_beam once registration runs; until
	 * then it is null.
	 */
	@ObjectHolder("moron_mobs:crunl_husk_beam")
	public static final Item block = null;
	/**
	 * Built at class load, so it exists before the constructor hands it to the superclass.
	 */
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "crunl_husk_beam");

	public CrunlHuskBeamItem(BriraTixModElements instance) {
		super(instance, 771, new CrunlHuskBeamRenderer.ModelRegisterHandler(), "crunl_husk_beam", arrow, 2);
	}

	/**
	 * On a dedicated server the IRendersAsItem interface and the method below are stripped, which
	 * keeps client-only types out of server code.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Reads block at call time, so the registered item is drawn once the holder has been
			// filled.
			return new ItemStack(block);
		}
	}
}
