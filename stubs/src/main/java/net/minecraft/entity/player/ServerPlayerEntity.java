// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, who mines and uses through its
// interaction manager.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
		this.field_71134_c = new PlayerInteractionManager(world, this);
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	// issue 6: the player's connection, which procedures move the player through
	public final net.minecraft.network.play.ServerPlayNetHandler field_71135_a = new net.minecraft.network.play.ServerPlayNetHandler(this);
}
