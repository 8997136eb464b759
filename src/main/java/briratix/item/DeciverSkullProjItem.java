package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.DeciverSkullProjRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the deciver skull proj item, held like a bow, and what it fires on release:
 * the deceiver's skull (from its name and the deceiver's texture it is drawn with): a plain damaging shot.
 */
@BriraTixModElements.ModElement.Tag
public class DeciverSkullProjItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:deciver_skull_proj")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "deciver_skull_proj");

	public DeciverSkullProjItem(BriraTixModElements instance) {
		super(instance, 772);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DeciverSkullProjRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ProjectileItems.ItemRanged("deciver_skull_proj", ArrowCustomEntity::new, 2));
		elements.entities.add(() -> arrow);
	}

	public static class ArrowCustomEntity extends ProjectileItems.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(LivingEntity entity, World world) {
			super(arrow, entity, world);
		}
	}
}
