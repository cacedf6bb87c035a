/*
 * Defines two collection access pattern literals, RANDOM with value 0 and SERIAL with value 1, and
 * looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the CollectionAccessPatternKind enumeration; a literal's value is its position.
 */
public final class CollectionAccessPatternKind extends AbstractEnumerator {
	public static final CollectionAccessPatternKind RANDOM_LITERAL = new CollectionAccessPatternKind(0, "RANDOM");

	public static final CollectionAccessPatternKind SERIAL_LITERAL = new CollectionAccessPatternKind(1, "SERIAL");

	/**
	 * get(int) indexes this array, so RANDOM must stay at index 0 and SERIAL at index 1.
	 */
	private static final CollectionAccessPatternKind[] VALUES_ARRAY = { RANDOM_LITERAL, SERIAL_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The name match is exact: "SERIAL" returns SERIAL_LITERAL, while "Serial" or null returns
	 * null.
	 */
	public static CollectionAccessPatternKind get(String name) {
		for (CollectionAccessPatternKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static CollectionAccessPatternKind get(int value) {
		// Values outside the range 0 to 1, such as 5, return null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private CollectionAccessPatternKind(int value, String name) {
		super(value, name);
	}
}
