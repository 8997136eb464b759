package briratix.item;

import briratix.BriraTixModElements;
import briratix.entity.renderer.IllagerMageWandRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the illager mage wand item, held like a bow, and what it fires on release:
 * the illager mage's wand (from its name and rainbow projectile texture): a plain damaging shot.
 */
@BriraTixModElements.ModElement.Tag
public class IllagerMageWandItem extends BriraTixModElements.ModElement {
	@ObjectHolder("moron_mobs:illager_mage_wand")
	public static final Item block = null;
	public static final EntityType arrow = ProjectileItems.<ArrowCustomEntity>type(ArrowCustomEntity::new, "illager_mage_wand");

	public IllagerMageWandItem(BriraTixModElements instance) {
		super(instance, 780);
		FMLJavaModLoadingContext.get().getModEventBus().register(new IllagerMageWandRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ProjectileItems.ItemRanged("illager_mage_wand", ArrowCustomEntity::new, 2));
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
