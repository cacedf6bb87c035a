/*
 * Provides five singleton literals, ACTIVATION (0), TRANSACTION (1), INTERVAL (2), DAILY (3) and
 * WEEKLY (4), with lookups by name or by int value. The array order must track the values, because
 * get(int) uses the value as the index.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LoadPolicyKind enumeration; a literal's value is its position.
 */
public final class LoadPolicyKind extends AbstractEnumerator {
	public static final LoadPolicyKind ACTIVATION_LITERAL = new LoadPolicyKind(0, "ACTIVATION");

	public static final LoadPolicyKind TRANSACTION_LITERAL = new LoadPolicyKind(1, "TRANSACTION");

	public static final LoadPolicyKind INTERVAL_LITERAL = new LoadPolicyKind(2, "INTERVAL");

	public static final LoadPolicyKind DAILY_LITERAL = new LoadPolicyKind(3, "DAILY");

	public static final LoadPolicyKind WEEKLY_LITERAL = new LoadPolicyKind(4, "WEEKLY");

	private static final LoadPolicyKind[] VALUES_ARRAY = { ACTIVATION_LITERAL, TRANSACTION_LITERAL, INTERVAL_LITERAL, DAILY_LITERAL, WEEKLY_LITERAL };

	/**
	 * Read-only view of the literals; add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive name match: "DAILY" gives DAILY_LITERAL, while "Daily" or null gives
	 * null.
	 */
	public static LoadPolicyKind get(String name) {
		for (LoadPolicyKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(4) gives WEEKLY_LITERAL; 5 or -1 fails the bounds test and gives null.
	 */
	public static LoadPolicyKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LoadPolicyKind(int value, String name) {
		super(value, name);
	}
}
