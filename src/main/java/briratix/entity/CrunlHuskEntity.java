/*
 * Registers a tall monster type, its renderer and attribute handlers and a spawn egg. The one
 * static EntityType, built at class load, is what initElements supplies to the entity list and
 * what CustomEntity uses when built from a spawn packet.
 */
package briratix.entity;

import briratix.BriraTixModElements;
import briratix.entity.renderer.CrunlHuskRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@BriraTixModElements.ModElement.Tag
public class CrunlHuskEntity extends BriraTixModElements.ModElement {
	/**
	 * Built with the floats 1.0 and 5.4 under the id crunl_husk, with a matching registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.0f, 5.4f)).func_206830_a("crunl_husk").setRegistryName("crunl_husk");

	public CrunlHuskEntity(BriraTixModElements instance) {
		super(instance, 911);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CrunlHuskRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlainMob.AttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -11912405, -4128960, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("crunl_husk_spawn_egg"));
	}

	/**
	 * All behavior comes from PlainMob.Monster; this class only supplies the two constructors the
	 * builder and client factory need.
	 */
	public static class CustomEntity extends PlainMob.Monster {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
