/*
 * Defines two concurrency control literals, PESSIMISTIC with value 0 and OPTIMISTIC with value 1,
 * and looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the ConcurrencyControlKind enumeration; a literal's value is its position.
 */
public final class ConcurrencyControlKind extends AbstractEnumerator {
	public static final ConcurrencyControlKind PESSIMISTIC_LITERAL = new ConcurrencyControlKind(0, "PESSIMISTIC");

	public static final ConcurrencyControlKind OPTIMISTIC_LITERAL = new ConcurrencyControlKind(1, "OPTIMISTIC");

	/**
	 * The array position of each literal equals its value; get(int) depends on this order.
	 */
	private static final ConcurrencyControlKind[] VALUES_ARRAY = { PESSIMISTIC_LITERAL, OPTIMISTIC_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each literal's name with the text, case-sensitively; a miss or a null argument
	 * returns null.
	 */
	public static ConcurrencyControlKind get(String name) {
		for (ConcurrencyControlKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static ConcurrencyControlKind get(int value) {
		// A negative value or any value of 2 or more returns null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private ConcurrencyControlKind(int value, String name) {
		super(value, name);
	}
}
