/*
 * Runs the killme command through the command dispatcher as one player and checks that only the
 * sender dies, while a second player in the same world keeps its 20 health.
 */
package briratix.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.loading.StandInLoader;

/** /killme kills the one who runs it. */
class KillmeCommandTest {
	@Test
	void killmeLeavesTheSenderDead() {
		StandInWorld standIn = new StandInWorld();
		ServerPlayerEntity sender = standIn.player, other = new ServerPlayerEntity(standIn.world);
		StandInLoader.COMMANDS.func_197059_a(sender.func_195051_bN(), "/killme");
		assertTrue(sender.func_233643_dh_());
		assertEquals(20, other.func_110143_aJ());
	}
}
