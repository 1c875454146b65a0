// Stand-in for DataFixerUpper's Codec, which no registry serves: only the unit codec the decorators build.
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * decode takes the input alone and returns the value, unlike DataFixerUpper, where it takes
 * DynamicOps and returns a DataResult.
 */
public interface Codec<A> {
	/**
	 * Decodes a value from the data the host read.
	 */
	A decode(Object input);

	/**
	 * A codec with no fields: it reads nothing from the data and yields a fresh value from the supplier each time.
	 */
	static <A> Codec<A> unit(Supplier<A> value) {
		return input -> value.get();
	}
}
