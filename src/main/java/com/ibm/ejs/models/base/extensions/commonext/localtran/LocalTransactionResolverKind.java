/*
 * Defines two resolver literals, APPLICATION with value 0 and CONTAINER_AT_BOUNDARY with value 1,
 * and looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LocalTransactionResolverKind enumeration; a literal's value is its position.
 */
public final class LocalTransactionResolverKind extends AbstractEnumerator {
	public static final LocalTransactionResolverKind APPLICATION_LITERAL = new LocalTransactionResolverKind(0, "APPLICATION");

	public static final LocalTransactionResolverKind CONTAINER_AT_BOUNDARY_LITERAL = new LocalTransactionResolverKind(1, "CONTAINER_AT_BOUNDARY");

	/**
	 * The array position of each literal must equal its value for get(int) to return the right
	 * one.
	 */
	private static final LocalTransactionResolverKind[] VALUES_ARRAY = { APPLICATION_LITERAL, CONTAINER_AT_BOUNDARY_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * This is a linear scan over both literals; the text must match the name exactly, and null or
	 * an unmatched name gives null.
	 */
	public static LocalTransactionResolverKind get(String name) {
		for (LocalTransactionResolverKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * For example, get(1) returns CONTAINER_AT_BOUNDARY, while get(2) falls outside the bounds and
	 * returns null.
	 */
	public static LocalTransactionResolverKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LocalTransactionResolverKind(int value, String name) {
		super(value, name);
	}
}
