/*
 * Registers the diglin as a CREATURE type with a spawn egg, and gives its mobs a hook into
 * DiglinOnEntityTickUpdateProcedure. The setup follows the other entity elements: a static type,
 * renderer and PlainMob attribute handlers on the mod event bus, and suppliers queued in
 * initElements. The difference lies in the func_70030_z override in CustomEntity, which passes the
 * mob's world, position and self to the procedure on every call.
 */
package briratix.entity;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.entity.renderer.DiglinRenderer;
import briratix.procedures.DiglinOnEntityTickUpdateProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@BriraTixModElements.ModElement.Tag
public class DiglinEntity extends BriraTixModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.5f, 2.4f)).func_206830_a("diglin").setRegistryName("diglin");

	public DiglinEntity(BriraTixModElements instance) {
		super(instance, 915);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DiglinRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlainMob.AttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -8760784, -3630496, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("diglin_spawn_egg"));
	}

	public static class CustomEntity extends PlainMob.Creature {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the base behaviour has finished before the procedure sees the
			// entity.
			super.func_70030_z();
			// A new map is built on each call and passed whole. The values under x, y and z come
			// from func_226277_ct_, func_226278_cu_ and func_226281_cx_, in that order.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", this.field_70170_p);
			dependencies.put("x", this.func_226277_ct_());
			dependencies.put("y", this.func_226278_cu_());
			dependencies.put("z", this.func_226281_cx_());
			dependencies.put("entity", this);
			DiglinOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}
	}
}
