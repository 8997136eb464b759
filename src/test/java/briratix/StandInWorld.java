/*
 * Wraps a server world holding one server player, so tests can mine and right-click blocks through
 * that player's interaction manager. Every constructor chains to the one taking a world, which
 * loads the mod and then adds the player. The player is therefore the first entity this class
 * adds.
 */
package briratix;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;

/** A stand-in world with one player in it, for driving jobs as a player would. */
public class StandInWorld {
	public final ServerWorld world;
	public final ServerPlayerEntity player;

	public StandInWorld() {
		this("minecraft:overworld");
	}

	public StandInWorld(String dimension) {
		this(new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension))));
	}

	/** A new player in a world of its own or of a server. */
	public StandInWorld(ServerWorld world) {
		StandInLoader.load();
		this.world = world;
		player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
	}

	/** Mines the block with the given stack in hand and returns what dropped. */
	public List<ItemStack> mine(BlockPos pos, ItemStack tool) {
		// Placing the tool in the main hand first lets harvesting judge its tier for the drops.
		player.func_184611_a(Hand.MAIN_HAND, tool);
		// The entity count before the harvest lets the result skip everything that already
		// existed, so only item entities spawned by this harvest come back. This relies on new
		// entities being appended to the end of the list.
		int before = world.getEntities().size();
		player.field_71134_c.func_180237_b(pos);
		return world.getEntities().stream().skip(before).filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d())
				.collect(Collectors.toList());
	}

	/** Right-clicks the face of a block with the given stack in hand. */
	public void use(BlockPos pos, Direction face, ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The hit point is the block's centre; for example, pos (0, 64, 0) gives (0.5, 64.5, 0.5).
		Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
		player.field_71134_c.func_219441_a(player, world, stack, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false));
	}
}
