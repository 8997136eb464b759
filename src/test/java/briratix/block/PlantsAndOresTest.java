/*
 * Exercises the mod's plants, ores and ground blocks in StandInWorld worlds set to a chosen
 * dimension and biome. Helpers fill boxes of blocks, lay a one-block floor, run one chunk
 * decoration with a fixed seed, list the positions holding a block, and fire a single random tick.
 * Each generation test checks that a feature appears where it belongs and is absent when the
 * dimension or the biome is wrong. Other tests drive ticks, bone meal and collisions and check the
 * blocks, drops, colours, effects and particles that result.
 */
package briratix.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import briratix.StandInWorld;
import briratix.item.ParriSeedsItem;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.item.PickaxeItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;

/** The plants, ores and their ground, driven through world generation, ticks and collisions. */
class PlantsAndOresTest {
	private static final String ISLANDS = "moron_mobs:paridise_islands";

	@BeforeAll
	static void load() {
		StandInLoader.load();
	}

	private static StandInWorld world(String dimension, String biome) {
		StandInWorld w = new StandInWorld(dimension);
		w.world.setBiomeName(new ResourceLocation(biome));
		return w;
	}

	private static void fill(World world, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		// Both bounds are inclusive. Flag 0 sets blocks without neighbour updates, so nothing
		// reacts while the box is being built.
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 0);
	}

	/** A world whose ground is one layer of the block at y = 0, wide enough for a chunk's patches. */
	private static StandInWorld floored(String dimension, String biome, Block ground) {
		StandInWorld w = world(dimension, biome);
		// -8 to 23 is 32 blocks each way: the 16-block chunk at the origin plus 8 on every side.
		fill(w.world, ground, -8, 0, -8, 23, 0, 23);
		return w;
	}

	private static ServerWorld decorated(StandInWorld w) {
		// A fixed seed at the origin chunk makes each call lay out the same decoration on every
		// run.
		new ChunkGenerator().decorate(w.world, new Random(3), BlockPos.field_177992_a);
		return w.world;
	}

	private static List<BlockPos> where(World world, Block block) {
		return world.getBlocks().entrySet().stream().filter(e -> e.getValue().func_177230_c() == block).map(Map.Entry::getKey).collect(Collectors.toList());
	}

	private static void randomTick(ServerWorld world, BlockPos pos) {
		// Calls the state's random tick directly with the world's own random, so one chosen block
		// reacts without waiting for the world to pick it.
		world.func_180495_p(pos).func_227034_b_(world, pos, world.field_73012_v);
	}

	@Test
	void calrobineReplacesCalroboteOnlyInEsidirapOfParidiseIslands() {
		StandInWorld islands = world(ISLANDS, "moron_mobs:esidirap");
		// Calrobote fills only z 0 to 7 and the rest is air, so calrobine found beyond z 7 would
		// mean the ore had replaced something else.
		fill(islands.world, CalroboteBlock.block, 0, 0, 0, 15, 155, 7);
		List<BlockPos> ores = where(decorated(islands), CalrobineBlock.block);
		assertFalse(ores.isEmpty());
		assertTrue(ores.stream().allMatch(pos -> pos.func_177952_p() <= 7), "only calrobote is replaced");
		// Each control fills the whole chunk and must stay free of calrobine: the first has the
		// right biome in the overworld, the second the right dimension with another biome.
		for (StandInWorld other : new StandInWorld[] { world("overworld", "moron_mobs:esidirap"), world(ISLANDS, "moron_mobs:paridise_lands") }) {
			fill(other.world, CalroboteBlock.block, 0, 0, 0, 15, 155, 15);
			assertTrue(where(decorated(other), CalrobineBlock.block).isEmpty());
		}
	}

	@Test
	void grimminReplacesCryoneInParidiseIslandsAndDropsCobbledGimmin() {
		StandInWorld islands = world(ISLANDS, "plains");
		// Cryone fills y 0 to 29 over half the chunk, and the same fill in the overworld must
		// yield no grimmin.
		fill(islands.world, CryoneBlock.block, 0, 0, 0, 15, 29, 7);
		List<BlockPos> ores = where(decorated(islands), GrimminBlock.block);
		assertFalse(ores.isEmpty());
		assertTrue(ores.stream().allMatch(pos -> pos.func_177952_p() <= 7), "only cryone is replaced");
		StandInWorld overworld = world("overworld", "plains");
		fill(overworld.world, CryoneBlock.block, 0, 0, 0, 15, 29, 15);
		assertTrue(where(decorated(overworld), GrimminBlock.block).isEmpty());

		// Mining the first generated grimmin with a diamond pickaxe must give cobbled gimmin as
		// the first drop.
		List<ItemStack> drops = islands.mine(ores.get(0), new ItemStack(new PickaxeItem(ItemTier.DIAMOND, 1, -2.8F, new Item.Properties())));
		assertSame(CobbledGimminBlock.block.func_199767_j(), drops.get(0).func_77973_b());
	}

	@Test
	void bigCrondiTendrilsGrowTwoTallOnCrelionInFailian() {
		ServerWorld failian = decorated(floored("moron_mobs:failian", "plains", CrelionGrassBlock.block));
		List<BlockPos> plants = where(failian, BigCrondiTendrilsBlock.block);
		assertFalse(plants.isEmpty());
		// With the floor at y 0, each lower half must sit at y 1 and each upper half at y 2, and
		// each must still be valid where it stands.
		for (BlockPos pos : plants) {
			BlockState state = failian.func_180495_p(pos);
			boolean lower = state.func_177229_b(DoublePlantBlock.field_176492_b) == DoubleBlockHalf.LOWER;
			assertEquals(lower ? 1 : 2, pos.func_177956_o());
			assertTrue(state.func_196955_c(failian, pos));
		}
		assertTrue(where(decorated(floored(ISLANDS, "plains", CrelionGrassBlock.block)), BigCrondiTendrilsBlock.block).isEmpty());
	}

	@Test
	void glowShroomPatchesOnCryineInParidiseBiomesWithGrassTint() {
		ServerWorld lands = decorated(floored(ISLANDS, "moron_mobs:paridise_lands", CryineGrassBlock.block));
		List<BlockPos> shrooms = where(lands, GlowShroomBlock.block);
		assertFalse(shrooms.isEmpty());
		// Each control changes one thing, first the biome to plains and then the dimension to
		// overworld, and either change alone must stop the patches.
		assertTrue(where(decorated(floored(ISLANDS, "plains", CryineGrassBlock.block)), GlowShroomBlock.block).isEmpty());
		assertTrue(where(decorated(floored("overworld", "moron_mobs:paridise_lands", CryineGrassBlock.block)), GlowShroomBlock.block).isEmpty());

		BlockState shroom = GlowShroomBlock.block.func_176223_P();
		ServerWorld ground = world("overworld", "plains").world;
		ground.func_180501_a(BlockPos.field_177992_a, CryineDirtBlock.block.func_176223_P(), 0);
		ground.func_180501_a(new BlockPos(1, 0, 0), Blocks.field_196658_i.func_176223_P(), 0);
		// Placement is valid over cryine dirt but not over a vanilla grass block.
		assertTrue(shroom.func_196955_c(ground, new BlockPos(0, 1, 0)));
		assertFalse(shroom.func_196955_c(ground, new BlockPos(1, 1, 0)));
		// Inside a world the tint comes from the biome. With no world or position it falls back to
		// the grass colour at temperature 0.5 and humidity 1.0, and the item uses that same
		// fallback.
		assertEquals(-6684775, StandInLoader.BLOCK_COLORS.getColor(shroom, lands, shrooms.get(0), 0), "paridise_lands' own grass tint");
		assertEquals(GrassColors.func_77480_a(0.5, 1.0), StandInLoader.BLOCK_COLORS.getColor(shroom, null, null, 0));
		assertEquals(GrassColors.func_77480_a(0.5, 1.0), StandInLoader.ITEM_COLORS.getColor(new ItemStack(GlowShroomBlock.block), 0));
	}

	@Test
	void fruitBushPatchesInParidiseMistAndPicksAsParriSeeds() {
		ServerWorld mist = decorated(floored(ISLANDS, "moron_mobs:paridise_mist", CryineGrassBlock.block));
		List<BlockPos> bushes = where(mist, FruitBushBlock.block);
		assertFalse(bushes.isEmpty());
		// Pick-block on a generated fruit bush yields parri seeds, not the bush itself.
		ItemStack picked = FruitBushBlock.block.getPickBlock(mist.func_180495_p(bushes.get(0)), null, mist, bushes.get(0), null);
		assertSame(ParriSeedsItem.block, picked.func_77973_b());
	}

	@Test
	void emptyParriBushGrowsBackIntoAFruitBush() {
		ServerWorld world = floored("overworld", "plains", CryineGrassBlock.block).world;
		BlockPos pos = new BlockPos(0, 1, 0);
		// Unlike the fill helper, flag 3 places the bush with updates. One world tick is then
		// enough for it to turn back into a fruit bush.
		world.func_180501_a(pos, EmptyParriBushBlock.block.func_176223_P(), 3);
		assertSame(ParriSeedsItem.block, EmptyParriBushBlock.block.getPickBlock(world.func_180495_p(pos), null, world, pos, null).func_77973_b());
		world.tick();
		assertSame(FruitBushBlock.block, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	void glowlinHasFoliageTintAndGeneratesInThunderlands() {
		Block glowlin = GlowlinBlock.block;
		assertEquals(FoliageColors.func_77468_c(), StandInLoader.ITEM_COLORS.getColor(new ItemStack(glowlin), 0));

		ServerWorld thunderlands = floored(ISLANDS, "moron_mobs:thunderlands", CryineGrassBlock.block).world;
		ServerWorld overworld = floored("overworld", "moron_mobs:thunderlands", CryineGrassBlock.block).world;
		// One generator and one Random serve both worlds in turn, so the two worlds get different
		// draws; 300 rounds give the flower many chances to appear.
		ChunkGenerator generator = new ChunkGenerator();
		Random random = new Random(5);
		for (int i = 0; i < 300; i++) {
			generator.decorate(thunderlands, random, BlockPos.field_177992_a);
			generator.decorate(overworld, random, BlockPos.field_177992_a);
		}
		List<BlockPos> flowers = where(thunderlands, glowlin);
		assertFalse(flowers.isEmpty());
		// Every glowlin must stand directly on the floor at y 1.
		assertTrue(flowers.stream().allMatch(pos -> pos.func_177956_o() == 1));
		assertTrue(where(overworld, glowlin).isEmpty());
	}

	@Test
	void saulqaiGrowsTenHighOnCryineThenFlowersAndBreaksOffItsGround() {
		ServerWorld world = floored("overworld", "plains", CryineGrassBlock.block).world;
		// Starting from one saulqai on cryine grass, 200 world ticks must grow it to 10 blocks and
		// then turn all of them into flowering saulqai.
		world.func_180501_a(new BlockPos(0, 1, 0), SaulqaiBlock.block.func_176223_P(), 3);
		for (int i = 0; i < 200; i++)
			world.tick();
		assertTrue(where(world, SaulqaiBlock.block).isEmpty());
		assertEquals(10, where(world, FloweringsaulqaiBlock.block).size());

		// Flag 0 puts the saulqai on stone without it reacting. The random tick then finds the
		// ground wrong, breaks the block to air and drops its item.
		world.func_180501_a(new BlockPos(5, 0, 5), Blocks.field_150348_b.func_176223_P(), 0);
		world.func_180501_a(new BlockPos(5, 1, 5), SaulqaiBlock.block.func_176223_P(), 0);
		randomTick(world, new BlockPos(5, 1, 5));
		assertTrue(world.func_175623_d(new BlockPos(5, 1, 5)));
		// Entity 0 is the player that StandInWorld added, so the dropped item is entity 1.
		assertSame(SaulqaiBlock.block.func_199767_j(), ((ItemEntity) world.getEntities().get(1)).func_92059_d().func_77973_b());
	}

	@Test
	void floweringsaulqaiGrowsOnCryineAndItsFeatureMakesColumnsInParidiseLands() {
		ServerWorld world = floored("overworld", "plains", CryineGrassBlock.block).world;
		world.func_180501_a(new BlockPos(0, 1, 0), FloweringsaulqaiBlock.block.func_176223_P(), 3);
		for (int i = 0; i < 64; i++)
			world.tick();
		// After 64 ticks, a single flowering saulqai must have grown to 5 blocks.
		assertEquals(5, where(world, FloweringsaulqaiBlock.block).size());

		ServerWorld lands = decorated(floored(ISLANDS, "moron_mobs:paridise_lands", CryineGrassBlock.block));
		List<BlockPos> stalks = where(lands, FloweringsaulqaiBlock.block);
		assertTrue(stalks.stream().anyMatch(pos -> pos.func_177956_o() == 1));
		// Generated columns start on the floor at y 1, and every higher block stands on another
		// flowering saulqai, so no stalk floats.
		assertTrue(stalks.stream().allMatch(pos -> pos.func_177956_o() == 1 || lands.func_180495_p(pos.func_177977_b()).func_177230_c() == FloweringsaulqaiBlock.block));
		assertTrue(where(decorated(floored("overworld", "moron_mobs:paridise_lands", CryineGrassBlock.block)), FloweringsaulqaiBlock.block).isEmpty());

		ServerWorld overhung = floored(ISLANDS, "moron_mobs:paridise_lands", CryineGrassBlock.block).world;
		// Stone rows at y 3 on odd x from -7 to 23, each running z -8 to 23, leave a two-block gap
		// over the floor, while even x stays open to the sky.
		for (int x = -7; x <= 23; x += 2)
			fill(overhung, Blocks.field_150348_b, x, 3, -8, x, 3, 23);
		int rock = where(overhung, Blocks.field_150348_b).size();
		for (int seed = 0; seed < 8; seed++)
			new ChunkGenerator().decorate(overhung, new Random(seed), BlockPos.field_177992_a);
		// A flowering block at y 2 on an odd x shows that a column grew under a row. x % 2 is -1
		// for a negative odd x, hence != 0 rather than == 1.
		assertTrue(where(overhung, FloweringsaulqaiBlock.block).stream().anyMatch(pos -> pos.func_177956_o() == 2 && pos.func_177958_n() % 2 != 0));
		// An unchanged stone count shows that every column stopped beneath the overhang instead of
		// replacing it.
		assertEquals(rock, where(overhung, Blocks.field_150348_b).size(), "columns stop under an overhang");
	}

	/** A block that records where bone meal made it grow. */
	private static class Sprout extends Block implements IGrowable {
		final List<BlockPos> grown = new ArrayList<>();

		Sprout() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k));
		}

		/**
		 * Both checks always return true, so every grow the clinup asks for is recorded, with no
		 * refusal.
		 */
		@Override
		public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
			return true;
		}

		@Override
		public boolean func_180670_a(World world, Random random, BlockPos pos, BlockState state) {
			return true;
		}

		@Override
		public void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state) {
			grown.add(pos);
		}
	}

	@Test
	void clinupUpdateTickBoneMealsThePlusAroundIt() {
		ServerWorld world = floored("overworld", "plains", Blocks.field_196658_i).world;
		BlockPos clinup = new BlockPos(4, 1, 4);
		world.func_180501_a(clinup, ClinupBlock.block.func_176223_P(), 3);
		Sprout sprout = new Sprout();
		List<BlockPos> plus = new ArrayList<>();
		// Three blocks out in each of the four horizontal directions gives 12 sprouts in a plus
		// shape.
		for (int d = 1; d <= 3; d++)
			for (BlockPos pos : new BlockPos[] { clinup.func_177982_a(d, 0, 0), clinup.func_177982_a(-d, 0, 0), clinup.func_177982_a(0, 0, d), clinup.func_177982_a(0, 0, -d) })
				plus.add(pos);
		for (BlockPos pos : plus)
			world.func_180501_a(pos, sprout.func_176223_P(), 0);
		// A diagonal sprout sits outside the plus, so the count of exactly 12 shows it was left
		// alone.
		world.func_180501_a(clinup.func_177982_a(1, 0, 1), sprout.func_176223_P(), 0);
		randomTick(world, clinup);
		assertEquals(12, sprout.grown.size());
		assertTrue(sprout.grown.containsAll(plus));
		// Each grow must match a world event 2005 at the same position and in the same order.
		assertEquals(sprout.grown, world.getWorldEvents(2005));
		assertEquals(5, world.getParticles().size());
		// The counts are exact: five particles in all, three of them of this type.
		assertEquals(3, world.getParticles().stream().filter(p -> p == ParticleTypes.field_197597_H).count());
	}

	@Test
	void stoneRoseHurtsPoisonsAndSlowsWhoWalksIn() {
		StandInWorld w = floored("overworld", "plains", Blocks.field_196658_i);
		BlockPos pos = new BlockPos(0, 1, 0);
		w.world.func_180501_a(pos, StoneRoseBlock.block.func_176223_P(), 3);
		// Standing at the block centre, x 0.5 and z 0.5, on top of the floor at y 1 puts the
		// player inside the rose, and one player tick runs its collision.
		w.player.func_70107_b(0.5, 1, 0.5);
		w.player.func_70071_h_();
		// Full health of 20 minus 1 damage leaves 19. Poison must have amplifier 1, which is level
		// II, and slowness a duration of 20 ticks.
		assertEquals(19.0F, w.player.func_110143_aJ());
		assertEquals(1, w.player.func_70660_b(Effects.field_76436_u).func_76458_c());
		assertEquals(20, w.player.func_70660_b(Effects.field_76421_d).func_76459_b());
	}
}
