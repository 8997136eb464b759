/*
 * When the projectile hits a block, this schedules a one-shot server tick listener. On its first
 * END phase, the listener sets IcicleBlock.block's default state ten blocks above the hit, calls
 * func_195593_d at that spot eight times, and then unregisters itself. Two more func_195593_d
 * calls run straight away, before the listener fires, so they act on whatever block is there at
 * the time of the hit.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.block.IcicleBlock;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class IceWandBulletHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure IceWandBulletHitsBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure IceWandBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure IceWandBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure IceWandBulletHitsBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The same conversion applies to x, y and z: an Integer is widened, and any other value
		// must be a Double or the cast fails.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// places the icicle ten blocks above after a one tick delay
		new Object() {
			// Counts END phases since registration. It is compared against waitTicks.
			private int ticks = 0;
			// Set from the int passed to start. With 1, run fires on the first END phase after
			// registration.
			private float waitTicks;
			private IWorld world;

			// The listener is registered on the Forge event bus and stays there until run
			// unregisters it.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Counting only the END phase means each server tick adds 1, not 2.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// (int) truncates toward zero: x = -2.7 gives -2, while BlockPos flooring would
				// give -3. y = 64.3 gives 74.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 10), (int) z), IcicleBlock.block.func_176223_P(),
						3);
				// Each of these calls needs a World. With a plain IWorld, only the state change
				// above happens.
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				if (world instanceof World) {
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
				}
				// Unregistering here means run executes once, even though tick would otherwise
				// keep firing.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 1);
		// This runs in the same call as start, so the listener has not fired yet and the icicle is
		// not placed at this point.
		if (world instanceof World) {
			((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
					((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
		}
		if (world instanceof World) {
			((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 10), (int) z),
					((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 10), (int) z)).func_177230_c());
		}
	}
}
