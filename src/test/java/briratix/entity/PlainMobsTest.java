/*
 * Hatches the mod's PlainMob monsters and creatures from their spawn eggs, ticks them and checks
 * what their procedures leave behind. hatch puts stone at the ground block, uses the egg on its
 * top face, insists that exactly one entity appeared and returns it. The individual tests then
 * tick it, read its position or equipment, or interact with it.
 */
package briratix.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/** The mobs the renderers draw hatch from their eggs, tick, and run the procedures their hooks name. */
class PlainMobsTest {
	/**
	 * JUnit 5 makes a fresh instance for each test method, so every test gets its own world.
	 */
	private final StandInWorld w = new StandInWorld();
	private final BlockPos ground = new BlockPos(0, 63, 0);

	/** Uses the type's spawn egg on the ground, as a player does, and returns what hatched. */
	private MobEntity hatch(EntityType<?> type) {
		w.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// The egg is found by appending "_spawn_egg" to the type's registry name, so the test
		// relies on that naming.
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(type.getRegistryName() + "_spawn_egg"));
		int before = w.world.getEntities().size();
		w.use(ground, Direction.UP, new ItemStack(egg));
		assertEquals(before + 1, w.world.getEntities().size(), type.toString());
		// The new mob is taken at index before, which relies on getEntities keeping the order in
		// which entities were added.
		return (MobEntity) w.world.getEntities().get(before);
	}

	@Test
	void eachHatchesFromItsEggAndTicks() {
		// Keeps the mod's namespace and creates each type only to test its class. The count of 55
		// fails as soon as a PlainMob type is added or dropped.
		List<EntityType<?>> types = ForgeRegistries.ENTITIES.getValues().stream()
				.filter(t -> t.getRegistryName().func_110624_b().equals("moron_mobs"))
				.filter(t -> t.func_200721_a(w.world) instanceof PlainMob.Monster || t.func_200721_a(w.world) instanceof PlainMob.Creature)
				.collect(Collectors.toList());
		assertEquals(55, types.size());
		for (EntityType<?> type : types) {
			MobEntity mob = hatch(type);
			assertSame(type, mob.func_200600_R());
			mob.func_70071_h_();
		}
	}

	@Test
	void diglinSinksIntoTheGroundByDay() {
		MobEntity diglin = hatch(DiglinEntity.entity);
		// At day time 1000 one tick puts the diglin at y 63.5, half a block into the stone at 63,
		// and records one world event with id 2001. A second tick leaves it there.
		w.world.func_72877_b(1000);
		diglin.func_70071_h_();
		assertEquals(63.5, diglin.func_226278_cu_());
		assertEquals(1, w.world.getWorldEvents(2001).size());
		diglin.func_70071_h_();
		assertEquals(63.5, diglin.func_226278_cu_());

		// At -2.5 the block below is at -3, found by flooring. Truncating toward zero would pick
		// -2, where there is no stone.
		w.world.func_175656_a(new BlockPos(-3, 63, -3), Blocks.field_150348_b.func_176223_P());
		MobEntity west = Mobs.spawn(w.world, DiglinEntity.entity, -2.5, 64, -2.5);
		west.func_70071_h_();
		assertEquals(63.5, west.func_226278_cu_(), "the ground under a diglin below zero is the block it stands on");
	}

	@Test
	void lil32DrownsOnLand() {
		MobEntity lil32 = hatch(Lil32Entity.entity);
		lil32.func_70071_h_();
		// One tick out of water must bring its health below 10.
		assertTrue(lil32.func_110143_aJ() < 10);
	}

	@Test
	void travelersHatchInOneOfTheLoadouts() {
		// Loadouts are random, so 40 hatches, 20 of each traveler, are tried. Any one non-empty
		// equipment slot passes.
		boolean equipped = false;
		for (int i = 0; i < 20; i++)
			for (EntityType<?> type : new EntityType<?>[] { MaleTravelerEntity.entity, FemaleTravelerEntity.entity }) {
				MobEntity traveler = hatch(type);
				for (EquipmentSlotType slot : EquipmentSlotType.values())
					equipped |= !traveler.func_184582_a(slot).func_190926_b();
			}
		assertTrue(equipped);
	}

	@Test
	void theWandererTradesAnEnderPearlIntoTheStackItIsShown() {
		MobEntity wanderer = hatch(ParidiseWandererEntity.entity);
		ItemStack[] slots = new ItemStack[4];
		// The pouch's item-handler capability writes straight into slots, so the test can see
		// where the trade puts things. Other capabilities are empty.
		IItemHandlerModifiable pouchSlots = (slot, stack) -> slots[slot] = stack;
		Item pouch = new Item(new Item.Properties()) {
			@Override
			public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
				return new ICapabilityProvider() {
					@Override
					public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
						return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> pouchSlots).cast() : LazyOptional.empty();
					}
				};
			}
		};
		w.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(pouch));
		// Interacting while holding the pouch must leave an ender pearl in slot 3, the last of the
		// four.
		w.player.func_190775_a(wanderer, Hand.MAIN_HAND);
		assertSame(Items.field_151079_bi, slots[3].func_77973_b());
	}
}
