/*
 * Defines lil_32, a passive PlainMob.Creature that also runs a procedure on every call of
 * func_70030_z, plus its spawn egg. Class load builds the static type. The element constructor
 * registers the renderer and attribute handlers, and initElements queues the type and the egg for
 * registration.
 */
package briratix.entity;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.entity.renderer.Lil32Renderer;
import briratix.procedures.Lil32OnEntityTickUpdateProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@BriraTixModElements.ModElement.Tag
public class Lil32Entity extends BriraTixModElements.ModElement {
	/**
	 * CREATURE with builder values 1.0 and 1.0 under the name lil_32.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.0f, 1.0f)).func_206830_a("lil_32").setRegistryName("lil_32");

	public Lil32Entity(BriraTixModElements instance) {
		super(instance, 932);
		FMLJavaModLoadingContext.get().getModEventBus().register(new Lil32Renderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlainMob.AttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7303024, -12517568, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("lil_32_spawn_egg"));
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
			super.func_70030_z();
			// The superclass work runs first. Then a fresh map holding only this mob under the key
			// entity goes to Lil32OnEntityTickUpdateProcedure; a new map is made on each call, so
			// nothing carries over between calls.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			Lil32OnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}
	}
}
