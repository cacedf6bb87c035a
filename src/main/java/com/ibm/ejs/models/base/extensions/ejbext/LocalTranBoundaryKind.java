/*
 * Provides two singleton literals, ACTIVITY_SESSION (0) and BEAN_METHOD (1), with lookups by name
 * or by int value. Each literal exists once, so identity comparison is enough.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LocalTranBoundaryKind enumeration; a literal's value is its position.
 */
public final class LocalTranBoundaryKind extends AbstractEnumerator {
	public static final LocalTranBoundaryKind ACTIVITY_SESSION_LITERAL = new LocalTranBoundaryKind(0, "ACTIVITY_SESSION");

	public static final LocalTranBoundaryKind BEAN_METHOD_LITERAL = new LocalTranBoundaryKind(1, "BEAN_METHOD");

	private static final LocalTranBoundaryKind[] VALUES_ARRAY = { ACTIVITY_SESSION_LITERAL, BEAN_METHOD_LITERAL };

	/**
	 * Unmodifiable list of both literals in value order.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match: "BEAN_METHOD" gives BEAN_METHOD_LITERAL, while any other string
	 * or null gives null.
	 */
	public static LocalTranBoundaryKind get(String name) {
		for (LocalTranBoundaryKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(0) gives ACTIVITY_SESSION_LITERAL; 2 or -1 gives null.
	 */
	public static LocalTranBoundaryKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LocalTranBoundaryKind(int value, String name) {
		super(value, name);
	}
}
