/*
 * Checks biome decoration and spawn lists by growing four decorated chunks in a chosen biome. It
 * then searches the resulting blocks for the trees' logs, leaves, fruit or vines. grown builds a
 * world, lays a floor of cryine grass, sets the biome name and runs ChunkGenerator.decorate once
 * per chunk from a fixed seed. where lists every position holding a given block. The spawn test
 * reads ChunkGenerator.spawnsOf directly and needs no world.
 */
package briratix.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import briratix.block.CryineGrassBlock;
import briratix.block.IrrapLeavesBlock;
import briratix.block.IrrapLogBlock;
import briratix.block.ParriFruitBlock;
import briratix.block.ParriLogBlock;
import briratix.entity.FireBlobEntity;
import briratix.entity.FireWizzardEntity;
import briratix.entity.ParidiseWandererEntity;
import briratix.entity.RunicGolemEntity;
import briratix.entity.ThunderEntity;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;

/** The biomes, and the trees their decorators finish, grown through world generation. */
class BiomesTest {
	@BeforeAll
	static void load() {
		StandInLoader.load();
	}

	/** Four chunks of the biome on a floor of cryine grass, decorated. */
	private static ServerWorld grown(String biome) {
		// The world is keyed to the paridise_islands dimension, and the line after it overrides
		// the biome name, so decoration runs for the requested biome.
		ServerWorld world = new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("moron_mobs:paridise_islands")));
		world.setBiomeName(new ResourceLocation(biome));
		// The floor spans -8 to 39 on x and z. That covers the 32 by 32 decorated area plus an
		// 8-block margin on every side.
		for (int x = -8; x < 40; x++)
			for (int z = -8; z < 40; z++)
				world.func_180501_a(new BlockPos(x, 0, z), CryineGrassBlock.block.func_176223_P(), 0);
		// Seed 5 makes every run decorate the same way, so the searches below are repeatable.
		Random random = new Random(5);
		for (int chunk = 0; chunk < 4; chunk++)
			new ChunkGenerator().decorate(world, random, new BlockPos(chunk % 2 * 16, 0, chunk / 2 * 16));
		return world;
	}

	private static List<BlockPos> where(World world, Block block) {
		// This scans every block the world holds, so the result includes whatever decoration
		// placed anywhere.
		return world.getBlocks().entrySet().stream().filter(e -> e.getValue().func_177230_c() == block).map(Map.Entry::getKey).collect(Collectors.toList());
	}

	@Test
	void esidirapTreesGrowWithAirWhereVinesWouldHang() {
		ServerWorld esidirap = grown("moron_mobs:esidirap");
		assertFalse(where(esidirap, IrrapLogBlock.block).isEmpty());
		assertFalse(where(esidirap, IrrapLeavesBlock.block).isEmpty());
		// No vines may be placed at all. The test name says air takes their place.
		assertTrue(where(esidirap, Blocks.field_150395_bd).isEmpty(), "vines");
	}

	@Test
	void blossomsTreesBearParriFruitBesideTheirTrunks() {
		ServerWorld blossoms = grown("moron_mobs:deep_paridise_blossoms");
		List<BlockPos> fruit = where(blossoms, ParriFruitBlock.block);
		assertFalse(fruit.isEmpty());
		for (BlockPos pos : fruit) {
			boolean besideTrunk = false;
			// Each fruit must have a ParriLogBlock in at least one of its four horizontal
			// neighbours.
			for (Direction d : Direction.Plane.HORIZONTAL)
				besideTrunk |= blossoms.func_180495_p(pos.func_177972_a(d)).func_177230_c() == ParriLogBlock.block;
			assertTrue(besideTrunk, pos.toString());
		}
		// A second biome grown the same way must bear no fruit. This shows the fruit comes from
		// the blossoms biome itself.
		assertTrue(where(grown("moron_mobs:deep_paridise"), ParriFruitBlock.block).isEmpty());
	}

	@Test
	void thunderlandsSpawnsItsMobs() {
		ResourceLocation thunderlands = new ResourceLocation("moron_mobs:thunderlands");
		List<EntityType<?>> monsters = ChunkGenerator.spawnsOf(thunderlands).getSpawner(EntityClassification.MONSTER).stream().map(s -> s.field_242588_c)
				.collect(Collectors.toList());
		// containsAll allows extra monsters, and the message prints the full list if the check
		// fails.
		assertTrue(monsters.containsAll(Arrays.asList(ThunderEntity.entity, FireWizzardEntity.entity, FireBlobEntity.entity, RunicGolemEntity.entity)), monsters.toString());
		// Only the first creature entry is checked.
		assertEquals(ParidiseWandererEntity.entity, ChunkGenerator.spawnsOf(thunderlands).getSpawner(EntityClassification.CREATURE).get(0).field_242588_c);
	}
}
