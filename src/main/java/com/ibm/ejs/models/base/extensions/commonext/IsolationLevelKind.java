/*
 * Five isolation level literals on AbstractEnumerator, valued from 0 for TRANSACTION_NONE up to 4
 * for TRANSACTION_SERIALIZABLE. get(int) indexes VALUES_ARRAY directly, so the array order must
 * follow the values.
 */
package com.ibm.ejs.models.base.extensions.commonext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the IsolationLevelKind enumeration; a literal's value is its position.
 */
public final class IsolationLevelKind extends AbstractEnumerator {
	public static final IsolationLevelKind TRANSACTION_NONE_LITERAL = new IsolationLevelKind(0, "TRANSACTION_NONE");

	public static final IsolationLevelKind TRANSACTION_READ_UNCOMMITTED_LITERAL = new IsolationLevelKind(1, "TRANSACTION_READ_UNCOMMITTED");

	public static final IsolationLevelKind TRANSACTION_READ_COMMITTED_LITERAL = new IsolationLevelKind(2, "TRANSACTION_READ_COMMITTED");

	public static final IsolationLevelKind TRANSACTION_REPEATABLE_READ_LITERAL = new IsolationLevelKind(3, "TRANSACTION_REPEATABLE_READ");

	public static final IsolationLevelKind TRANSACTION_SERIALIZABLE_LITERAL = new IsolationLevelKind(4, "TRANSACTION_SERIALIZABLE");

	private static final IsolationLevelKind[] VALUES_ARRAY = { TRANSACTION_NONE_LITERAL, TRANSACTION_READ_UNCOMMITTED_LITERAL, TRANSACTION_READ_COMMITTED_LITERAL, TRANSACTION_REPEATABLE_READ_LITERAL, TRANSACTION_SERIALIZABLE_LITERAL };

	/**
	 * Read-only view of the literals in value order; through Collections.unmodifiableList, add or
	 * set throws UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing full names: get("TRANSACTION_READ_COMMITTED") returns the literal with
	 * value 2, while a shortened name such as "READ_COMMITTED" or null returns null.
	 */
	public static IsolationLevelKind get(String name) {
		for (IsolationLevelKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static IsolationLevelKind get(int value) {
		// get(3) is TRANSACTION_REPEATABLE_READ_LITERAL; get(5) lies past the last index 4 and
		// returns null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private IsolationLevelKind(int value, String name) {
		super(value, name);
	}
}
