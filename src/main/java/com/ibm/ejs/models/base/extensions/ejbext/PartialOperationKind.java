/*
 * Provides three singleton literals, NONE (0), UPDATE_ONLY (1) and BOTH (2), with lookups by name
 * or by int value. Since get(int) indexes the array by value, the array must list the literals in
 * value order.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the PartialOperationKind enumeration; a literal's value is its position.
 */
public final class PartialOperationKind extends AbstractEnumerator {
	public static final PartialOperationKind NONE_LITERAL = new PartialOperationKind(0, "NONE");

	public static final PartialOperationKind UPDATE_ONLY_LITERAL = new PartialOperationKind(1, "UPDATE_ONLY");

	public static final PartialOperationKind BOTH_LITERAL = new PartialOperationKind(2, "BOTH");

	private static final PartialOperationKind[] VALUES_ARRAY = { NONE_LITERAL, UPDATE_ONLY_LITERAL, BOTH_LITERAL };

	/**
	 * Read-only view over the literals; modification attempts throw UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match on the literal name: "UPDATE_ONLY" gives UPDATE_ONLY_LITERAL,
	 * while "update_only" or null gives null.
	 */
	public static PartialOperationKind get(String name) {
		for (PartialOperationKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(2) gives BOTH_LITERAL; 3 or -1 fails the bounds test and gives null.
	 */
	public static PartialOperationKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private PartialOperationKind(int value, String name) {
		super(value, name);
	}
}
