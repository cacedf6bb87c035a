/*
 * Provides two singleton literals, BEAN (0) and CONTAINER (1), with lookups by name or by int
 * value. Both lookups read the private array, whose order must match the values.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LocalTranResolverKind enumeration; a literal's value is its position.
 */
public final class LocalTranResolverKind extends AbstractEnumerator {
	public static final LocalTranResolverKind BEAN_LITERAL = new LocalTranResolverKind(0, "BEAN");

	public static final LocalTranResolverKind CONTAINER_LITERAL = new LocalTranResolverKind(1, "CONTAINER");

	private static final LocalTranResolverKind[] VALUES_ARRAY = { BEAN_LITERAL, CONTAINER_LITERAL };

	/**
	 * Read-only view; callers cannot add a literal through it.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match: "CONTAINER" gives CONTAINER_LITERAL, while "container" or null
	 * gives null.
	 */
	public static LocalTranResolverKind get(String name) {
		for (LocalTranResolverKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(1) gives CONTAINER_LITERAL; values outside 0..1 give null.
	 */
	public static LocalTranResolverKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LocalTranResolverKind(int value, String name) {
		super(value, name);
	}
}
