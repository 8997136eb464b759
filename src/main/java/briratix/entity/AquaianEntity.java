/*
 * Registers a small CREATURE type with the mod's renderer and attribute handlers plus a spawn egg.
 * The same static EntityType is used for registration, for the attributes, for the egg and for
 * spawn-packet construction, so they cannot disagree about the type.
 */
package briratix.entity;

import briratix.BriraTixModElements;
import briratix.entity.renderer.AquaianRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@BriraTixModElements.ModElement.Tag
public class AquaianEntity extends BriraTixModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.4f, 0.4f)).func_206830_a("aquaian").setRegistryName("aquaian");

	public AquaianEntity(BriraTixModElements instance) {
		super(instance, 905);
		// Both handlers go on the mod event bus, not the Forge bus, so they receive the
		// mod-lifecycle registration events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AquaianRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlainMob.AttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13996112, -9445168, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("aquaian_spawn_egg"));
	}

	public static class CustomEntity extends PlainMob.Creature {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both constructors end here; the packet path supplies the shared static type.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
