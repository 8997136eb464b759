// Stand-in for Forge's RegistryObject: a reference to a registry entry.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
	private final T value;

	private RegistryObject(T value) {
		this.value = value;
	}

	/**
	 * Takes the value itself, whereas Forge's of takes a name and a registry and resolves the
	 * value later.
	 */
	public static <T> RegistryObject<T> of(T value) {
		return new RegistryObject<>(value);
	}

	@Override
	public T get() {
		return value;
	}
}
