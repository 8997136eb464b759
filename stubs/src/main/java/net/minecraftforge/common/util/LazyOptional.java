// Stand-in for Forge's LazyOptional: a capability an object may or may not offer.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final T value;

	private LazyOptional(T value) {
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		if (value != null)
			consumer.accept(value);
	}

	// A capability that is offered, and the same seen as another type
	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		// Calls the supplier at once, while Forge's waits until the value is first asked for.
		return new LazyOptional<>(supplier.get());
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}
}
