// Stand-in for Forge's PlayerEvent: events about a player, posted on the game bus.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	/** A player has moved from one dimension's world to another's. */
	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		private final RegistryKey<World> fromDim, toDim;

		public PlayerChangedDimensionEvent(PlayerEntity player, RegistryKey<World> fromDim, RegistryKey<World> toDim) {
			super(player);
			this.fromDim = fromDim;
			this.toDim = toDim;
		}

		/**
		 * fromDim is kept, but unlike Forge there is no getFrom() to return it.
		 */
		public RegistryKey<World> getTo() {
			return toDim;
		}
	}
}
