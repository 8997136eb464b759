/*
 * Declares the cyclops as a MONSTER entity type and adds a spawn egg for it. The type is built
 * once in a static field. The constructor puts the renderer's model handler and a PlainMob
 * attribute handler for that type on the mod event bus. initElements later hands suppliers for the
 * type and the egg to the shared element lists.
 */
package briratix.entity;

import briratix.BriraTixModElements;
import briratix.entity.renderer.CyclopsRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@BriraTixModElements.ModElement.Tag
public class CyclopsEntity extends BriraTixModElements.ModElement {
	/**
	 * The field is static, so it is built at class load and is never null by the time the
	 * constructor gives it to the attribute handler.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(4.0f, 12.3f)).func_206830_a("cyclops").setRegistryName("cyclops");

	public CyclopsEntity(BriraTixModElements instance) {
		super(instance, 913);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CyclopsRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlainMob.AttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The supplier builds a new SpawnEggItem on each call, passing the egg's two colour ints
		// and the shared static type.
		elements.items.add(() -> new SpawnEggItem(entity, -7701926, -986896, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("cyclops_spawn_egg"));
	}

	public static class CustomEntity extends PlainMob.Monster {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
