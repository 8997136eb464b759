/*
 * Drives the mod's plain blocks through a StandInWorld at one fixed spot. The tests mine with
 * pickaxes of chosen tiers to check harvest levels and drops, and right-click faces to check log
 * axes, door halves and opening. They also let a fence work out its links from four chosen
 * neighbours. Each test builds a fresh world, and a block is placed again before each mine because
 * mining leaves air.
 */
package briratix.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;
import briratix.item.PlatinumIngotItem;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.item.PickaxeItem;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;

/** The plain blocks, driven as a player mines, places and uses them. */
class PlainBlocksTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	private static ItemStack pickaxe(ItemTier tier) {
		// Only the tier matters here because it sets the harvest level: IRON is 2, DIAMOND 3 and
		// NETHERITE 4. Damage and speed are fixed.
		return new ItemStack(new PickaxeItem(tier, 1, -2.8F, new Item.Properties()));
	}

	@Test
	void storageBlocksDropThemselvesOnlyForTheRightToolLevel() {
		StandInWorld w = new StandInWorld();
		w.world.func_175656_a(POS, RainbineBlockBlock.block.func_176223_P());
		// Diamond is level 3, one short of rainbine's 4, so the block breaks with no drop.
		assertTrue(w.mine(POS, pickaxe(ItemTier.DIAMOND)).isEmpty(), "rainbine needs level 4");
		// Mining removed the block, so it is placed again before the netherite attempt.
		w.world.func_175656_a(POS, RainbineBlockBlock.block.func_176223_P());
		List<ItemStack> drops = w.mine(POS, pickaxe(ItemTier.NETHERITE));
		assertEquals(1, drops.size());
		assertSame(RainbineBlockBlock.block.func_199767_j(), drops.get(0).func_77973_b());

		// A double slab drops both of its halves as one stack of 2.
		w.world.func_175656_a(POS, CryoneSlabBlock.block.func_176223_P().func_206870_a(BlockStateProperties.field_208145_at, SlabType.DOUBLE));
		assertEquals(2, w.mine(POS, pickaxe(ItemTier.DIAMOND)).get(0).func_190916_E());
		w.world.func_175656_a(POS, RandomizedBlockCustomStrongholdBlock.block.func_176223_P());
		// With an empty hand the randomized stronghold block still breaks to air but yields
		// nothing.
		assertTrue(w.mine(POS, ItemStack.field_190927_a).isEmpty());
		assertTrue(w.world.func_175623_d(POS));
	}

	@Test
	void axisBlocksTakeTheClickedFaceAxisAndSwapOnAQuarterTurn() {
		StandInWorld w = new StandInWorld();
		w.world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
		// Clicking the east face of stone puts the log in the stone's east neighbour, and that
		// face's axis, X, becomes the log's axis.
		w.use(POS, Direction.EAST, new ItemStack(IrrapLogBlock.block));
		BlockState log = w.world.func_180495_p(POS.func_177974_f());
		assertEquals(Direction.Axis.X, log.func_177229_b(BlockStateProperties.field_208148_A));
		// A quarter turn swaps X for Z, while a half turn leaves X, because an axis has no
		// direction.
		assertEquals(Direction.Axis.Z, log.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.X, log.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(BlockStateProperties.field_208148_A));
		// The log's state is handed to parri wood's canSustainPlant, which must accept it for a
		// plant growing upward.
		assertTrue(ParriWoodBlock.block.canSustainPlant(log, w.world, POS, Direction.UP, null));
	}

	@Test
	void doorOpensBothHalvesAndDropsOnce() {
		StandInWorld w = new StandInWorld();
		w.world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
		// Clicking the top of the stone puts the lower half one block up and the upper half two
		// up.
		w.use(POS, Direction.UP, new ItemStack(IrrapDoorBlock.block));
		BlockPos lower = POS.func_177984_a(), upper = lower.func_177984_a();
		assertEquals(DoubleBlockHalf.UPPER, w.world.func_180495_p(upper).func_177229_b(DoorBlock.field_176523_O));
		// Using only the upper half with an empty hand must open both halves.
		w.use(upper, Direction.NORTH, ItemStack.field_190927_a);
		assertTrue(w.world.func_180495_p(lower).func_177229_b(DoorBlock.field_176519_b));
		assertTrue(w.world.func_180495_p(upper).func_177229_b(DoorBlock.field_176519_b));
		// Breaking the upper half with an iron axe gives exactly one door and clears the lower
		// half as well.
		List<ItemStack> drops = w.mine(upper, new ItemStack(new AxeItem(ItemTier.IRON, 6, -3.1F, new Item.Properties())));
		assertEquals(1, drops.size());
		assertSame(IrrapDoorBlock.block.func_199767_j(), drops.get(0).func_77973_b());
		assertTrue(w.world.func_175623_d(lower));
	}

	@Test
	void fenceJoinsItsMaterialGatesAndSolidSidesOnly() {
		StandInWorld w = new StandInWorld();
		// One neighbour of each kind is set up: an oak fence north, a gate east, stone south, a
		// bottom cryone slab west, and stone beneath to click on.
		w.world.func_175656_a(POS.func_177978_c(), Blocks.field_180407_aO.func_176223_P());
		w.world.func_175656_a(POS.func_177974_f(), IrrapFenceGateBlock.block.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.NORTH));
		w.world.func_175656_a(POS.func_177968_d(), Blocks.field_150348_b.func_176223_P());
		w.world.func_175656_a(POS.func_177976_e(), CryoneSlabBlock.block.func_176223_P());
		w.world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		w.use(POS.func_177977_b(), Direction.UP, new ItemStack(IrrapFenceBlock.block));
		BlockState fence = w.world.func_180495_p(POS);
		assertTrue(fence.func_177229_b(FenceBlock.field_196409_a), "wooden fence");
		// The gate faces north, at right angles to the east link, so the fence joins it.
		assertTrue(fence.func_177229_b(FenceBlock.field_196411_b), "gate across");
		assertTrue(fence.func_177229_b(FenceBlock.field_196413_c), "solid stone side");
		// A bottom slab has no full side toward the fence, so no west link forms.
		assertFalse(fence.func_177229_b(FenceBlock.field_196414_y), "half slab");
		w.world.func_175656_a(POS.func_177974_f(), IrrapFenceGateBlock.block.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.EAST));
		// Placing the turned gate with flag 3 updates its neighbour, so the fence checks its east
		// link again. A gate facing east, along the link, does not join.
		assertFalse(w.world.func_180495_p(POS).func_177229_b(FenceBlock.field_196411_b), "gate turned along the fence");
	}

	@Test
	void platinumOreDropsAnIngotForADiamondLevelPickaxeOnly() {
		StandInWorld w = new StandInWorld();
		w.world.func_175656_a(POS, PlatinumOreBlock.block.func_176223_P());
		// Iron at level 2 is below the ore's need, so nothing drops; diamond at level 3 yields
		// exactly one ingot.
		assertTrue(w.mine(POS, pickaxe(ItemTier.IRON)).isEmpty());
		w.world.func_175656_a(POS, PlatinumOreBlock.block.func_176223_P());
		List<ItemStack> drops = w.mine(POS, pickaxe(ItemTier.DIAMOND));
		assertEquals(1, drops.size());
		assertSame(PlatinumIngotItem.block, drops.get(0).func_77973_b());
	}
}
