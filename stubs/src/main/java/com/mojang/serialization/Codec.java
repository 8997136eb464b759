// Stand-in for DataFixerUpper's Codec: names how a value is serialised; the stand-in serialises nothing.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/** A codec of a value without data, always the one the supplier gives. */
	static <A> Codec<A> unit(Supplier<A> value) {
		// This codec has no encode or decode, unlike DataFixerUpper's.
		return new Codec<A>() {
		};
	}
}
