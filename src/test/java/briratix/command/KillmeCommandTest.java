package briratix.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;

/** I14: /killme kills the one who runs it. */
class KillmeCommandTest {
	@BeforeAll
	static void load() {
		StandInLoader.load();
	}

	@Test
	void killmeLeavesTheSenderDead() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity sender = new ServerPlayerEntity(world), other = new ServerPlayerEntity(world);
		StandInLoader.COMMANDS.func_197059_a(sender.func_195051_bN(), "/killme");
		assertTrue(sender.func_233643_dh_());
		assertEquals(20, other.func_110143_aJ());
	}
}
