/*
 * Defines three deferred operation literals, NONE, CREATE_ONLY and ALL, with values 0, 1 and 2,
 * and looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the DeferredOperationKind enumeration; a literal's value is its position.
 */
public final class DeferredOperationKind extends AbstractEnumerator {
	public static final DeferredOperationKind NONE_LITERAL = new DeferredOperationKind(0, "NONE");

	public static final DeferredOperationKind CREATE_ONLY_LITERAL = new DeferredOperationKind(1, "CREATE_ONLY");

	public static final DeferredOperationKind ALL_LITERAL = new DeferredOperationKind(2, "ALL");

	/**
	 * The order 0, 1, 2 here must match the literal values, because get(int) indexes this array.
	 */
	private static final DeferredOperationKind[] VALUES_ARRAY = { NONE_LITERAL, CREATE_ONLY_LITERAL, ALL_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * An exact name match is required; for example, "CREATE_ONLY" returns CREATE_ONLY_LITERAL,
	 * while "create_only" or null returns null.
	 */
	public static DeferredOperationKind get(String name) {
		for (DeferredOperationKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static DeferredOperationKind get(int value) {
		// For example, get(1) returns CREATE_ONLY_LITERAL, while get(3) returns null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private DeferredOperationKind(int value, String name) {
		super(value, name);
	}
}
