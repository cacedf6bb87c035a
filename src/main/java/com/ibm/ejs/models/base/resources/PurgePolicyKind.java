/*
 * Defines the two purge policy literals, EntirePool as 0 and FailingConnectionOnly as 1, with
 * lookup by name or by value.
 */
package com.ibm.ejs.models.base.resources;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the PurgePolicyKind enumeration; a literal's value is its position.
 */
public final class PurgePolicyKind extends AbstractEnumerator {
	public static final PurgePolicyKind ENTIRE_POOL_LITERAL = new PurgePolicyKind(0, "EntirePool");

	public static final PurgePolicyKind FAILING_CONNECTION_ONLY_LITERAL = new PurgePolicyKind(1, "FailingConnectionOnly");

	private static final PurgePolicyKind[] VALUES_ARRAY = { ENTIRE_POOL_LITERAL, FAILING_CONNECTION_ONLY_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the exact, case-sensitive name, since toString gives the literal's name.
	 * "EntirePool" yields ENTIRE_POOL_LITERAL, while "entirepool" or null yields null.
	 */
	public static PurgePolicyKind get(String name) {
		for (PurgePolicyKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static PurgePolicyKind get(int value) {
		// Bounds-checked index into VALUES_ARRAY: 1 gives FAILING_CONNECTION_ONLY_LITERAL, while 2
		// or -1 gives null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private PurgePolicyKind(int value, String name) {
		super(value, name);
	}
}
