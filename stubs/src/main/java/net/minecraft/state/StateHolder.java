// Stand-in for Minecraft's StateHolder: one combination of property values of an owner.
package net.minecraft.state;

import java.util.Collections;
import java.util.Map;

public abstract class StateHolder<O, S> {
	protected final O field_235892_c_;
	private final Map<Property<?>, Comparable<?>> values;
	private Map<Map<Property<?>, Comparable<?>>, S> table;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.field_235892_c_ = owner;
		this.values = values;
	}

	void setTable(Map<Map<Property<?>, Comparable<?>>, S> table) {
		this.table = table;
	}

	public Map<Property<?>, Comparable<?>> func_206871_b() {
		return Collections.unmodifiableMap(values);
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
		return property.func_177699_b().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_);
		Map<Property<?>, Comparable<?>> key = new java.util.LinkedHashMap<>(values);
		key.put(property, value);
		return table.get(key);
	}

	public <T extends Comparable<T>> S func_235896_a_(Property<T> property) {
		java.util.List<T> all = new java.util.ArrayList<>(property.func_177700_c());
		int i = all.indexOf(func_177229_b(property));
		return func_206870_a(property, all.get((i + 1) % all.size()));
	}

	@Override
	public String toString() {
		// Prints the owner then {name=value, ...} ({} if there are none), while Minecraft prints
		// owner[name=value,...] and no brackets when there are no properties.
		return field_235892_c_ + "" + values;
	}
}
