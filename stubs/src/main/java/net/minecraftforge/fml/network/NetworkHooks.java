// Stand-in for Forge's NetworkHooks: the stand-in has no network, so the spawn packet only names the entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// The packet carries no content, and only its toString names the entity type, unlike
		// Forge's spawn packet.
		return new IPacket<Object>() {
			@Override
			public String toString() {
				return "SpawnEntity{" + entity.func_200600_R().getRegistryName() + "}";
			}
		};
	}
}
