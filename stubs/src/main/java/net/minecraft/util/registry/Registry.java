// Stand-in for Minecraft's Registry: ids to values, and the keys of the registries the mod names.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Registry<T> {
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));

	private final RegistryKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public Registry(RegistryKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
		registry.entries.put(id, value);
		return value;
	}

	public Set<ResourceLocation> func_148742_b() {
		return entries.keySet();
	}

	// The registry of rule test types
	public static final Registry<net.minecraft.world.gen.feature.template.IRuleTestType<?>> field_218363_D = new Registry<>(
			RegistryKey.func_240904_a_(new ResourceLocation("rule_test")));
}
