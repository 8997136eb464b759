// Stand-in for Minecraft's ServerPlayNetHandler: the server's side of a player's connection.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	/** Moves the player there, turned as given (the flags name the values that are relative). */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		// The relative flags are ignored, so every value is set as absolute.
		player.func_70012_b(x, y, z, yaw, pitch);
	}
}
