/*
 * Spawns the two guardians and the zebbygene in a StandInWorld and checks their sounds, refused
 * damage, persistence and biome spawns. Sounds are read back from the world as registry-name
 * strings and indexed in the order the test's actions produce them. Biome spawns reuse
 * DarkFungiTest.monsterSpawns.
 */
package briratix.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;
import briratix.item.XorArrowItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.MoverType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** The corrupted guardian, the lost guardian and the zebbygene. */
class GuardiansTest {
	private static List<String> sounds(World world) {
		// Turns each recorded sound into its "namespace:path" text so it can be compared with
		// plain strings.
		return world.getSounds().stream().map(s -> s.getRegistryName().toString()).collect(Collectors.toList());
	}

	@Test
	void corruptedGuardianStepsQuietly_groansWhenHit_ignoresArrowsAndFalls_spawnsInEveryModBiome() {
		StandInWorld w = new StandInWorld();
		// The stone one block under the spawn point gives the guardian ground to walk on. Moving
		// it 0.2 along x must then record its step sound first.
		w.world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
		CorruptedGuardianEntity.CustomEntity guardian = Mobs.spawn(w.world, CorruptedGuardianEntity.entity, 0.5, 64, 0.5);
		guardian.func_213315_a(MoverType.SELF, new Vector3d(0.2, 0, 0));
		assertEquals("moron_mobs:paradisegolemstep", sounds(w.world).get(0));

		// Arrow damage and a 30-block fall are both refused. Because sounds are read by index, the
		// player's swing must supply the hurt sound at index 1.
		assertFalse(guardian.func_70097_a(DamageSource.func_76353_a(new XorArrowItem.ArrowCustomEntity(XorArrowItem.arrow, w.world), w.player), 5));
		assertFalse(guardian.func_225503_b_(30, 1));
		w.player.func_71059_n(guardian);
		assertEquals(449, guardian.func_110143_aJ());
		assertEquals("moron_mobs:paradisegolemhurt", sounds(w.world).get(1));
		// 500 generic damage is far more than the 449 left, so the guardian dies and its death
		// sound becomes the third one recorded.
		guardian.func_70097_a(DamageSource.field_76377_j, 500);
		assertEquals("moron_mobs:paradisegolemdies", sounds(w.world).get(2));

		// The biome name is the failure message, so a failing iteration names the biome that lacks
		// the weight-1, group-of-one entry.
		for (String biome : new String[] { "deep_paradise_mist", "esidirap", "paridise_savanna", "thunderlands" })
			assertEquals("1 1-1", DarkFungiTest.monsterSpawns("moron_mobs:" + biome, CorruptedGuardianEntity.entity), biome);
		// Vanilla plains must have no entry, so the spawn stays in the mod's biomes.
		assertNull(DarkFungiTest.monsterSpawns("minecraft:plains", CorruptedGuardianEntity.entity));
	}

	@Test
	void lostGuardianStaysFarFromPlayers_andSoundsGenericWhenHurtOrKilled() {
		StandInWorld w = new StandInWorld();
		// All three mobs sit at x 500, far from the origin, and each is ticked once. The guardian
		// and zebbygene must stay alive while the fungian beside them is removed.
		LostGuardianEntity.CustomEntity guardian = Mobs.spawn(w.world, LostGuardianEntity.entity, 500, 64, 0);
		ZebbygeneEntity.CustomEntity zebbygene = Mobs.spawn(w.world, ZebbygeneEntity.entity, 500, 64, 5);
		DarkFungianEntity.CustomEntity fungian = Mobs.spawn(w.world, DarkFungianEntity.entity, 500, 64, 10);
		guardian.func_70071_h_();
		zebbygene.func_70071_h_();
		fungian.func_70071_h_();
		assertTrue(guardian.func_70089_S() && zebbygene.func_70089_S(), "persistent");
		assertFalse(fungian.func_70089_S(), "a despawning mob beside them goes");

		w.player.func_71059_n(guardian);
		guardian.func_70097_a(DamageSource.func_76365_a(w.player), 20);
		// containsAll ignores order, so hurt and death may be recorded either way round.
		assertTrue(sounds(w.world).containsAll(Arrays.asList("minecraft:entity.generic.hurt", "minecraft:entity.generic.death")));
	}

	@Test
	void oneHitKillsTheZebbygene() {
		StandInWorld w = new StandInWorld();
		ZebbygeneEntity.CustomEntity zebbygene = Mobs.spawn(w.world, ZebbygeneEntity.entity, 0, 64, 0);
		w.player.func_71059_n(zebbygene);
		assertTrue(zebbygene.func_233643_dh_());
		// One bare swing kills the zebbygene, and the list must hold only the generic death sound,
		// with no hurt sound before it.
		assertEquals(Arrays.asList("minecraft:entity.generic.death"), sounds(w.world));
	}
}
