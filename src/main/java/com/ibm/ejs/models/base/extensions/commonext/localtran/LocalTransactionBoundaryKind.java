/*
 * Defines exactly two boundary literals, BEAN_METHOD with value 0 and ACTIVITY_SESSION with value
 * 1, and looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LocalTransactionBoundaryKind enumeration; a literal's value is its position.
 */
public final class LocalTransactionBoundaryKind extends AbstractEnumerator {
	public static final LocalTransactionBoundaryKind BEAN_METHOD_LITERAL = new LocalTransactionBoundaryKind(0, "BEAN_METHOD");

	public static final LocalTransactionBoundaryKind ACTIVITY_SESSION_LITERAL = new LocalTransactionBoundaryKind(1, "ACTIVITY_SESSION");

	/**
	 * The array order must equal each literal's value, because get(int) indexes this array
	 * directly.
	 */
	private static final LocalTransactionBoundaryKind[] VALUES_ARRAY = { BEAN_METHOD_LITERAL, ACTIVITY_SESSION_LITERAL };

	/**
	 * A read-only view over the array; add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares the exact, case-sensitive name, so "bean_method" or null yields null;
	 * LocaltranFactoryImpl turns that null into an exception.
	 */
	public static LocalTransactionBoundaryKind get(String name) {
		for (LocalTransactionBoundaryKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static LocalTransactionBoundaryKind get(int value) {
		// Values outside 0 to 1, such as 2 or -1, return null instead of throwing.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LocalTransactionBoundaryKind(int value, String name) {
		super(value, name);
	}
}
