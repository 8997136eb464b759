/*
 * Defines piggy_bank, a passive PlainMob.Creature with its spawn egg, and the only element here
 * that also sets spawn placement rules. Besides the usual static type, event-bus handlers and
 * suppliers, init registers a placement predicate at common setup that runs a condition procedure
 * and then allows the spawn.
 */
package briratix.entity;

import java.util.HashMap;

import briratix.BriraTixModElements;
import briratix.entity.renderer.PiggyBankRenderer;
import briratix.procedures.PiggyBankNaturalEntitySpawningConditionProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@BriraTixModElements.ModElement.Tag
public class PiggyBankEntity extends BriraTixModElements.ModElement {
	/**
	 * CREATURE with builder values 0.6 and 1.0 under the name piggy_bank.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.0f)).func_206830_a("piggy_bank").setRegistryName("piggy_bank");

	public PiggyBankEntity(BriraTixModElements instance) {
		super(instance, 943);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PiggyBankRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlainMob.AttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1007456, -2838729, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("piggy_bank_spawn_egg"));
	}

	/**
	 * Runs at common setup, after the static type exists, and binds the type to ON_GROUND
	 * placement checked against the MOTION_BLOCKING_NO_LEAVES heightmap.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The condition procedure decides nothing, so a spawn it has run for is allowed.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// An empty map is passed, so none of the predicate's entityType, world,
					// reason, pos or random reach the procedure.
					PiggyBankNaturalEntitySpawningConditionProcedure.executeProcedure(new HashMap<>());
					return true;
				});
	}

	public static class CustomEntity extends PlainMob.Creature {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
