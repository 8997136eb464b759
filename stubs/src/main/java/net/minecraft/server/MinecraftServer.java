// Stand-in for Minecraft's MinecraftServer: a game's worlds, one per dimension: the three vanilla ones and one for each dimension file (data/<namespace>/dimension/<name>.json) of the loaded mods.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.StandInLoader;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();

	/** Each world of a dimension file is one biome: the fixed biome of its biome source, or the first of its list. */
	public MinecraftServer() {
		StandInLoader.load();
		for (RegistryKey<World> key : new RegistryKey[] { World.field_234918_g_, World.field_234919_h_, World.field_234920_i_ })
			worlds.put(key, new ServerWorld(this, key, key.func_240901_a_()));
		Map<ResourceLocation, String> types = StandInLoader.data("dimension_type");
		StandInLoader.data("dimension").forEach((name, text) -> {
			JsonObject dimension = JsonParser.parseString(text).getAsJsonObject();
			// The type must be a name here, while Minecraft also accepts a dimension type written
			// inline.
			ResourceLocation type = new ResourceLocation(dimension.get("type").getAsString());
			JsonObject dimensionType = JsonParser.parseString(types.get(type)).getAsJsonObject();
			ServerWorld world = new ServerWorld(this, RegistryKey.func_240903_a_(Registry.field_239699_ae_, name),
					new ResourceLocation(dimensionType.get("effects").getAsString()));
			JsonObject source = dimension.getAsJsonObject("generator").getAsJsonObject("biome_source");
			world.setBiomeName(new ResourceLocation((source.has("biome") ? source.get("biome") : source.getAsJsonArray("biomes").get(0)).getAsString()));
			worlds.put(world.func_234923_W_(), world);
		});
	}

	/** One server tick: the game bus hears it start and end, and every world ticks between. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		worlds.values().forEach(ServerWorld::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** The world of a dimension, or null if the game has none. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}
}
