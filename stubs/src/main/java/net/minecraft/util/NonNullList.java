// Stand-in for Minecraft's NonNullList: a fixed-size list that fills with a default.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;

	@SuppressWarnings("unchecked")
	private NonNullList(int size, E fill) {
		Object[] a = new Object[size];
		Arrays.fill(a, fill);
		this.delegate = Arrays.asList((E[]) a);
	}

	/**
	 * A null fill is accepted here; Minecraft's NonNullList rejects it with a
	 * NullPointerException.
	 */
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		return new NonNullList<>(size, fill);
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element) {
		if (element == null)
			throw new NullPointerException();
		return delegate.set(index, element);
	}

	@Override
	public int size() {
		return delegate.size();
	}
}
