// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, who mines and uses through its interaction manager.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
		this.field_71134_c = new PlayerInteractionManager(world, this);
	}

	// The player's connection, which procedures move the player through
	public final net.minecraft.network.play.ServerPlayNetHandler field_71135_a = new net.minecraft.network.play.ServerPlayNetHandler(this);

	// Travel to another dimension's world
	/** Travels as any entity does, then tells the game bus the player changed dimension. */
	@Override
	public net.minecraft.entity.Entity changeDimension(ServerWorld destination, net.minecraftforge.common.util.ITeleporter teleporter) {
		net.minecraft.util.RegistryKey<net.minecraft.world.World> from = field_70170_p.func_234923_W_();
		if (destination == field_70170_p)
			return this;
		// Minecraft's player travel also sends the client respawn and position packets, which this
		// stub skips.
		super.changeDimension(destination, teleporter);
		field_71134_c.field_73092_a = destination;
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, from,
				destination.func_234923_W_()));
		return this;
	}
}
