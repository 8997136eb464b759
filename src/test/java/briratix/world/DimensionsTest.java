/*
 * Checks the mod's three dimensions as worlds of one shared MinecraftServer. Each world is fetched
 * by its key, so changes made in one test stay in that world for later tests. throughPortal builds
 * the overworld trip used by two tests: it places stone, uses the igniter on its top face, checks
 * the opened portal and the igniter's wear, then steps the player in and ticks. The deeplands test
 * works on blocks directly and moves a player with an empty ITeleporter.
 */
package briratix.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import briratix.StandInWorld;
import briratix.block.CryineDirtBlock;
import briratix.block.CryineGrassBlock;
import briratix.block.CryoneBlock;
import briratix.block.ParidiseGatewayBlock;
import briratix.item.FailianItem;
import briratix.item.ParidiseIslandsItem;
import briratix.world.dimension.FailianDimension;
import briratix.world.dimension.ParidiseIslandsDimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ForgeRegistries;

/** The three dimensions, each a world of the server, reached through their portals or by travel. */
class DimensionsTest {
	/**
	 * The server is created once for the whole class, so every test shares its worlds and anything
	 * placed in them.
	 */
	private static MinecraftServer server;

	@BeforeAll
	static void start() {
		server = new MinecraftServer();
	}

	private static ServerWorld world(String dimension) {
		return server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
	}

	private static Biome biome(ServerWorld world) {
		return ForgeRegistries.BIOMES.getValue(world.getBiomeName(BlockPos.field_177992_a));
	}

	/** A player in the overworld at x, 64, z, who lights the igniter on the stone below and steps into what it opened. */
	private static ServerPlayerEntity throughPortal(Item igniter, Block portal, int x, int z) {
		// Each call wraps the server's overworld again. Calls use different x and z so their
		// ground and portals do not overlap.
		StandInWorld overworld = new StandInWorld(world("overworld"));
		BlockPos ground = new BlockPos(x, 63, z);
		overworld.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		ItemStack stack = new ItemStack(igniter);
		overworld.use(ground, Direction.UP, stack);
		BlockState opened = overworld.world.func_180495_p(ground.func_177984_a());
		assertSame(portal, opened.func_177230_c());
		// Opening the portal must cost the igniter exactly 1 point of wear.
		assertEquals(1, stack.func_77952_i());
		overworld.player.func_70107_b(x + 0.5, 64, z + 0.5);
		// A single tick inside the portal must remove the player from the overworld's entities.
		overworld.player.func_70071_h_();
		assertFalse(overworld.world.getEntities().contains(overworld.player));
		return overworld.player;
	}

	@Test
	void deeplandsCarversCutItsRockItsFogIsRegisteredAndArrivalMakesRoom() {
		ServerWorld deeplands = world("moron_mobs:paradise_deeplands");
		BlockPos pos = new BlockPos(0, 10, 0);
		for (WorldCarver carver : biome(deeplands).func_242440_e().getCarvers()) {
			// Every carver of the deeplands biome must turn each of the three rocks to air. The
			// block set after this loop must resist them all.
			for (Block rock : new Block[] { CryoneBlock.block, CryineGrassBlock.block, CryineDirtBlock.block }) {
				deeplands.func_175656_a(pos, rock.func_176223_P());
				assertTrue(carver.carve(deeplands, pos) && deeplands.func_175623_d(pos), rock.getRegistryName().toString());
			}
			deeplands.func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
			assertFalse(carver.carve(deeplands, pos));
		}
		// The world's effects value must resolve to render info that answers both fog checks
		// below.
		DimensionRenderInfo fog = DimensionRenderInfo.forEffects(deeplands.getEffects());
		assertTrue(fog.func_230493_a_(3, 9));
		assertEquals(0.8, fog.func_230494_a_(new Vector3d(0, 0, 0), 1f).field_72450_a);
		ServerPlayerEntity player = new StandInWorld(world("overworld")).player;
		// The player arrives inside column -4, -4, which is filled with cryone from y 39 to 41.
		player.func_70107_b(-3.5, 40, -3.5);
		for (int y = 39; y <= 41; y++)
			deeplands.func_175656_a(new BlockPos(-4, y, -4), CryoneBlock.block.func_176223_P());
		// The ITeleporter has no overrides, so only its default methods take part in the move.
		player.changeDimension(deeplands, new ITeleporter() {
		});
		// Arrival must replace the floor below the player with the block the carvers could not cut
		// and must clear both blocks at the player's height.
		assertSame(Blocks.field_150343_Z, deeplands.func_180495_p(new BlockPos(-4, 39, -4)).func_177230_c());
		assertTrue(deeplands.func_175623_d(new BlockPos(-4, 40, -4)) && deeplands.func_175623_d(new BlockPos(-4, 41, -4)));
	}

	@Test
	void islandsPortalTakesThePlayerToTheIslandsWhereArrivalBuildsTheGateway() {
		ServerPlayerEntity player = throughPortal(ParidiseIslandsItem.block, ParidiseIslandsDimension.portal, -10, -10);
		ServerWorld islands = world("moron_mobs:paridise_islands");
		assertSame(islands, player.field_70170_p);
		assertTrue(islands.getEntities().contains(player));
		// The player must arrive at y 65.
		assertEquals(65, player.func_226278_cu_());
		// The gateway and its surrounding blocks are checked at fixed heights above 64 in the
		// player's own column and one block beside it.
		assertSame(ParidiseGatewayBlock.block, islands.func_180495_p(new BlockPos(-10, 64 + 70, -10)).func_177230_c());
		assertSame(Blocks.field_150343_Z, islands.func_180495_p(new BlockPos(-10, 64 + 71, -10)).func_177230_c());
		assertSame(Blocks.field_150343_Z, islands.func_180495_p(new BlockPos(-10, 64 + 62, -10)).func_177230_c(), "the centre under the cross");
		assertSame(Blocks.field_150343_Z, islands.func_180495_p(new BlockPos(-9, 64 + 63, -10)).func_177230_c());
	}

	@Test
	void failianPortalTakesThePlayerToTheWaste() {
		ServerPlayerEntity player = throughPortal(FailianItem.block, FailianDimension.portal, 20, 20);
		ServerWorld failian = world("moron_mobs:failian");
		// The player must end up in the failian world, and the biome there must be failian_waste.
		assertSame(failian, player.field_70170_p);
		assertEquals(new ResourceLocation("moron_mobs:failian_waste"), failian.getBiomeName(BlockPos.field_177992_a));
	}

	@Test
	void igniterFailsOnABlockedFace() {
		StandInWorld islands = new StandInWorld(world("moron_mobs:paridise_islands"));
		BlockPos ground = new BlockPos(30, 90, 30);
		islands.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// Stone fills the block above the ground, so the igniter has no room to open a portal
		// there.
		islands.world.func_175656_a(ground.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		ItemStack stack = new ItemStack(ParidiseIslandsItem.block);
		islands.use(ground, Direction.UP, stack);
		assertSame(Blocks.field_150348_b, islands.world.func_180495_p(ground.func_177984_a()).func_177230_c());
		// The failed use must leave the block unchanged and cost no wear.
		assertEquals(0, stack.func_77952_i());
	}
}
