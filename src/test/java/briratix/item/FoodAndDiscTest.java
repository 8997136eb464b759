/*
 * Checks the mod's foods and music disc with the world and player that StandInWorld builds. Each
 * test gives the player an item, drives the right-click and the ticks, then reads hunger, effects,
 * health or block state. The eat helper resets the level it measures to 10 before every bite, so
 * each call reports only that bite's gain. Effects and health carry over between calls in one
 * test, and the random-food loops use this to know when to stop.
 */
package briratix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;

import net.minecraft.block.Blocks;
import net.minecraft.block.JukeboxBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** The foods eaten, the ruined disc played. */
class FoodAndDiscTest {
	private final StandInWorld standIn = new StandInWorld();
	private final ServerWorld world = standIn.world;
	private final ServerPlayerEntity player = standIn.player;

	/** Right-clicks two of the food and holds it until eaten; returns the food level gained. */
	private int eat(Item food) {
		// The baseline of 10 is what the return value subtracts. A reading of 14 afterwards
		// reports a gain of 4.
		player.func_71024_bL().func_75114_a(10);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(food, 2));
		player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND);
		// Thirty-two ticks of holding. If the food takes longer or is not consumed, the count
		// check below fails.
		for (int tick = 0; tick < 32; tick++)
			player.func_70071_h_();
		// Exactly one of the two must be gone. A count of 2 means the bite never finished, and 0
		// means both were eaten.
		assertEquals(1, player.func_184614_ca().func_190916_E(), food.toString());
		return player.func_71024_bL().func_75116_a() - 10;
	}

	@Test
	void foodsFillHungerAndThePoopBannanaGivesItsSevenEffects() {
		// The first food must add 4 and leave no effect, so every effect in the set checked next
		// comes from the second food.
		assertEquals(4, eat(ParriItem.block));
		assertTrue(player.func_193076_bZ().isEmpty());
		assertEquals(1, eat(PoopBannanaItem.block));
		assertEquals(new HashSet<>(Arrays.asList(Effects.field_76437_t, Effects.field_76438_s, Effects.field_76436_u, Effects.field_76431_k,
				Effects.field_76419_f, Effects.field_76440_q, Effects.field_76421_d)), player.func_193076_bZ().keySet());
		// Every one of the seven effects must have the same duration, 200, and amplifier, 1.
		assertTrue(player.func_193076_bZ().values().stream().allMatch(e -> e.func_76459_b() == 200 && e.func_76458_c() == 1));
	}

	@Test
	void rawAquaianSometimesGivesHunger() {
		// The loop eats until any effect appears, for at most 64 tries, and every try must still
		// gain 1. The health of 20 afterwards shows this food never did damage along the way.
		for (int i = 0; i < 64 && player.func_193076_bZ().isEmpty(); i++)
			assertEquals(1, eat(RawAquaianItem.block));
		assertTrue(player.func_70644_a(Effects.field_76438_s));
		assertEquals(20, player.func_110143_aJ());
	}

	@Test
	void rawSquailianSometimesZapsAndGivesHunger() {
		// The loop stops at the first bite that lowers health from 20. The assertions after it
		// need that bite to have cost exactly 1 and to have given the effect.
		for (int i = 0; i < 64 && player.func_110143_aJ() == 20; i++)
			assertEquals(1, eat(RawSquailianItem.block));
		assertEquals(19, player.func_110143_aJ());
		assertTrue(player.func_70644_a(Effects.field_76438_s));
	}

	@Test
	void ruinedDiscPlaysRuinedInAJukebox() {
		BlockPos pos = new BlockPos(1, 60, 1);
		// The block placed here is the one used on below. The test then checks the first recorded
		// sound, the JukeboxBlock property and that the held stack was used up.
		world.func_175656_a(pos, Blocks.field_150421_aI.func_176223_P());
		standIn.use(pos, Direction.UP, new ItemStack(RuinedItem.block));
		assertEquals(new ResourceLocation("moron_mobs:ruined"), world.getSounds().get(0).func_187503_a());
		assertTrue(world.func_180495_p(pos).func_177229_b(JukeboxBlock.field_176432_a));
		assertTrue(player.func_184614_ca().func_190926_b());
	}
}
