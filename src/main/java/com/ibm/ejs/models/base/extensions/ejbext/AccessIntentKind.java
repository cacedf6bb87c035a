/*
 * Defines two access intent literals, READ with value 0 and UPDATE with value 1, and looks them up
 * by name or by value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the AccessIntentKind enumeration; a literal's value is its position.
 */
public final class AccessIntentKind extends AbstractEnumerator {
	public static final AccessIntentKind READ_LITERAL = new AccessIntentKind(0, "READ");

	public static final AccessIntentKind UPDATE_LITERAL = new AccessIntentKind(1, "UPDATE");

	/**
	 * get(int) indexes this array, so each literal must sit at the position equal to its value.
	 */
	private static final AccessIntentKind[] VALUES_ARRAY = { READ_LITERAL, UPDATE_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal whose name matches exactly; for example, "UPDATE" gives UPDATE_LITERAL,
	 * while "update" or null gives null.
	 */
	public static AccessIntentKind get(String name) {
		for (AccessIntentKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * Any value other than 0 or 1 returns null.
	 */
	public static AccessIntentKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private AccessIntentKind(int value, String name) {
		super(value, name);
	}
}
