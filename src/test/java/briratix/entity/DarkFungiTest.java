/*
 * Exercises the dark fungian, its host and the dark parasite in a StandInWorld. Each test spawns
 * mobs with Mobs.spawn, hurts them with purpose-built damage sources, then counts entities by
 * class to see what the hit turned into. Spawn rules are read by posting a BiomeLoadingEvent and
 * looking at the monster list the registered listeners leave in it. GuardiansTest reuses
 * monsterSpawns for the same check.
 */
package briratix.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/** The dark fungian, its host and the dark parasite. */
class DarkFungiTest {
	/** The weight and group sizes the biome's monster list gives the type, or null when it has none. */
	static String monsterSpawns(String biome, EntityType<?> type) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome), new BiomeGenerationSettingsBuilder());
		// The monster list is read only after every listener on the bus has handled the event, so
		// entries added by the mod's biome listeners are visible.
		MinecraftForge.EVENT_BUS.post(event);
		// The first entry whose type matches is used, formatted as weight, space, then min-max
		// group size. For example, weight 3 with groups of 1 to 4 gives "3 1-4". No match gives
		// null, which the tests assert for biomes where a mob must not spawn.
		return event.getSpawns().getSpawner(EntityClassification.MONSTER).stream().filter(s -> s.field_242588_c == type)
				.map(s -> s.field_76292_a + " " + s.field_242589_d + "-" + s.field_242590_e).findFirst().orElse(null);
	}

	/**
	 * Indirect magic damage from a thrown potion owned by the player, the source the fungian and
	 * parasite are expected to refuse.
	 */
	private static DamageSource potion(StandInWorld w) {
		return new IndirectEntityDamageSource("indirectMagic", new PotionEntity(null, w.world), w.player);
	}

	@Test
	void hurtDarkFungianTurnsNearbyGlowShroomians_refusesPotions_spawnsOnGroundInEsidirap() {
		StandInWorld w = new StandInWorld();
		DarkFungianEntity.CustomEntity fungian = Mobs.spawn(w.world, DarkFungianEntity.entity, 0, 64, 0);
		// Shroomians stand 3 and 10 blocks away. After the refused potion hit, one shroomian is
		// left and there are two fungians, so only the nearer one turned, even though the hit
		// itself returned false.
		Mobs.spawn(w.world, GlowShroomianEntity.entity, 3, 64, 0);
		Mobs.spawn(w.world, GlowShroomianEntity.entity, 10, 64, 0);
		assertFalse(fungian.func_70097_a(potion(w), 5));
		// 65 is the fungian's health as spawned, so the refused hit took nothing.
		assertEquals(65, fungian.func_110143_aJ());
		assertEquals(1, Mobs.count(w.world, GlowShroomianEntity.CustomEntity.class));
		assertEquals(2, Mobs.count(w.world, DarkFungianEntity.CustomEntity.class));

		assertEquals("3 1-4", monsterSpawns("moron_mobs:esidirap", DarkFungianEntity.entity));
		assertEquals(null, monsterSpawns("moron_mobs:paridise_lands", DarkFungianEntity.entity));
		BlockPos pos = new BlockPos(5, 64, 5);
		// With no block under pos the natural spawn check fails. Stone placed one block down makes
		// it pass, so the rule needs a block beneath and not just the biome.
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(DarkFungianEntity.entity, w.world, SpawnReason.NATURAL, pos, new Random()));
		w.world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(DarkFungianEntity.entity, w.world, SpawnReason.NATURAL, pos, new Random()));
	}

	@Test
	void darkFungianHostLetsOutDarkParasitesAtHalfHealth_andSpawnsInFailianWaste() {
		StandInWorld w = new StandInWorld();
		DarkFungianHostEntity.CustomEntity host = Mobs.spawn(w.world, DarkFungianHostEntity.entity, 0, 64, 0);
		// A swing plus 40 player damage must not yet release a parasite. The second swing must
		// release exactly one, so the release point lies between those two totals.
		w.player.func_71059_n(host);
		host.func_70097_a(DamageSource.func_76365_a(w.player), 40);
		assertEquals(0, Mobs.count(w.world, DarkParasiteEntity.CustomEntity.class));
		w.player.func_71059_n(host);
		assertEquals(1, Mobs.count(w.world, DarkParasiteEntity.CustomEntity.class));

		assertEquals("3 1-4", monsterSpawns("moron_mobs:failian_waste", DarkFungianHostEntity.entity));
		assertEquals(null, monsterSpawns("moron_mobs:esidirap", DarkFungianHostEntity.entity));
	}

	@Test
	void darkParasiteHuntsGlowShroomiansOutOfTheSun_refusesPotions_andHasNoNaturalSpawn() {
		StandInWorld w = new StandInWorld();
		DarkParasiteEntity.CustomEntity parasite = Mobs.spawn(w.world, DarkParasiteEntity.entity, 0, 64, 0);
		// 98 is the parasite's health as spawned. The potion is refused, and one player swing then
		// leaves 97.
		assertEquals(98, parasite.func_110143_aJ());
		assertFalse(parasite.func_70097_a(potion(w), 5));
		// The shroomian spawned 1 block away is the only source of the single dark fungian counted
		// below.
		Mobs.spawn(w.world, GlowShroomianEntity.entity, 1, 64, 0);
		w.player.func_71059_n(parasite);
		assertEquals(97, parasite.func_110143_aJ());
		assertEquals(1, Mobs.count(w.world, DarkFungianEntity.CustomEntity.class));
		// Null means the parasite has no entry even in esidirap, where the dark fungian does
		// spawn.
		assertEquals(null, monsterSpawns("moron_mobs:esidirap", DarkParasiteEntity.entity));
	}
}
