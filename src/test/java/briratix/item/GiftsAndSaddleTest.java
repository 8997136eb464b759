/*
 * Checks right-click items and the saddle's hit on the world and player from StandInWorld. Each
 * test puts an item in the main hand and triggers use through rightClick or a hit, then inspects
 * motion, the held item, effects, inventory, riding or health. State builds up across the steps of
 * a test. The back-dash steps change the held item, so later clicks act on the item the earlier
 * click left behind.
 */
package briratix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;

/** The gifts and the treasure bag right-clicked, the saddle hitting. */
class GiftsAndSaddleTest {
	private final StandInWorld standIn = new StandInWorld();
	private final ServerWorld world = standIn.world;
	private final ServerPlayerEntity player = standIn.player;

	/**
	 * The click uses whatever is in the main hand at that moment. This lets a test swap the held
	 * item between clicks without passing it in.
	 */
	private void rightClick() {
		player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND);
	}

	@Test
	void backDashDashesSneakingTradesItForTheUltimateWhosePowerRuns() {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(GiftBackDashItem.block));
		rightClick();
		// The whole motion is expected on z: 2 there and 0 on x, within 1e-9.
		assertEquals(2, player.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(0, player.func_213322_ci().field_72450_a, 1e-9);
		// Sneaking changes what the next click does. Instead of dashing, the click replaces the
		// held item with GiftUltimateItem.
		player.setSneaking(true);
		rightClick();
		assertSame(GiftUltimateItem.block, player.func_184614_ca().func_77973_b());
		// This third click acts on the replacement item that the sneaking click left in the hand.
		rightClick();
		assertEquals(new HashSet<>(Arrays.asList(Effects.field_76431_k, Effects.field_82731_v, Effects.field_76421_d, Effects.field_76437_t,
				Effects.field_188423_x, Effects.field_188424_y, Effects.field_76419_f)), player.func_193076_bZ().keySet());
		assertEquals(40, player.func_70660_b(Effects.field_188424_y).func_76458_c());
	}

	@Test
	void treasureBagIsSpentEachClickAndGivesOnlyItsLoot() {
		List<Item> loot = Arrays.asList(Blocks.field_235398_nh_.func_199767_j(), XorIngotItem.block, Blocks.field_150484_ah.func_199767_j(),
				Blocks.field_150475_bE.func_199767_j(), Blocks.field_150340_R.func_199767_j(), MulstiumItem.block, CrylumiumItem.block);
		// Forty bags are clicked forty times, and each click must spend one bag. The loop below
		// then checks that every non-empty slot holds a loot item and that the total given is
		// between 1 and 40.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(LuckyTreasureBagItem.block, 40));
		for (int i = 0; i < 40; i++)
			rightClick();
		int given = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			assertTrue(stack.func_190926_b() || loot.contains(stack.func_77973_b()), stack.toString());
			given += stack.func_190916_E();
		}
		assertTrue(given > 0 && given <= 40, "given " + given);
	}

	@Test
	void saddleHitMountsAHolderOnTheGroundOrTheOneHitOnAHolderInTheAirAndHeals() {
		ServerPlayerEntity mount = new ServerPlayerEntity(world), rider = new ServerPlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(EnchantedSaddleItem.block));
		// This flag, set to true here and false below, selects between the two cases in the test
		// name. With true, the player ends up riding the one hit. With false, the one hit ends up
		// riding the player.
		player.func_230245_c_(true);
		// Health starts at 10 so the heal from each hit can be counted: 10 becomes 11 after the
		// first hit and 12 after the second.
		player.func_70606_j(10);
		player.func_71059_n(mount);
		assertSame(mount, player.func_184187_bx());
		assertEquals(11, player.func_110143_aJ());
		assertTrue(player.field_82175_bq);
		// Dismounting first keeps the second hit's riding check independent of the first.
		player.func_184210_p();
		player.func_230245_c_(false);
		player.func_71059_n(rider);
		assertSame(player, rider.func_184187_bx());
		assertEquals(12, player.func_110143_aJ());
	}
}
