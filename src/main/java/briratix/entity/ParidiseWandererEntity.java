/*
 * Defines paridise_wanderer, a passive PlainMob.Creature that runs a trade procedure whenever
 * func_230254_b_ is called with a player and a hand, and its spawn egg. The static type, the
 * handlers registered in the constructor and the suppliers from initElements follow the same
 * pattern as the other elements. Only func_230254_b_ is overridden.
 */
package briratix.entity;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.entity.renderer.ParidiseWandererRenderer;
import briratix.procedures.ParidisewanderpearltradeProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@BriraTixModElements.ModElement.Tag
public class ParidiseWandererEntity extends BriraTixModElements.ModElement {
	/**
	 * CREATURE with builder values 0.6 and 1.8 under the name paridise_wanderer.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("paridise_wanderer").setRegistryName("paridise_wanderer");

	public ParidiseWandererEntity(BriraTixModElements instance) {
		super(instance, 941);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParidiseWandererRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlainMob.AttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12541824, -986944, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("paridise_wanderer_spawn_egg"));
	}

	public static class CustomEntity extends PlainMob.Creature {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The procedure gets the stack the player interacts with, read before the interaction.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("itemstack", sourceentity.func_184586_b(hand));
			// The superclass's handling runs first and the procedure runs after it, so the
			// procedure acts once the normal handling is over; the map holds only the stack, with
			// no player, hand or mob.
			ActionResultType retval = super.func_230254_b_(sourceentity, hand);
			ParidisewanderpearltradeProcedure.executeProcedure(dependencies);
			// The procedure cannot change the outcome: whatever the superclass returned is passed
			// back unchanged.
			return retval;
		}
	}
}
