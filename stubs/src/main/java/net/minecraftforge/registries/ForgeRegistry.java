// Stand-in for Forge's ForgeRegistry: values kept by their registry names; a name registered twice fails.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> superType) {
		this.superType = superType;
	}

	@Override
	public synchronized void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new IllegalArgumentException(value + " has no registry name");
		if (values.containsKey(name) && values.get(name) != value)
			throw new IllegalArgumentException(name + " is taken by " + values.get(name) + ", not free for " + value);
		values.put(name, value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... all) {
		for (V v : all)
			register(v);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		// A key that was never registered gives null in this stub, while Forge's ForgeRegistry
		// returns the registry's default value when it has one.
		return values.get(key);
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(values.keySet());
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableCollection(values.values());
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
