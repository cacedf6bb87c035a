/*
 * Provides seven singleton literals, NOT_SUPPORTED (0), REQUIRED (1), SUPPORTS (2), REQUIRES_NEW
 * (3), MANDATORY (4), NEVER (5) and BEAN_MANAGED (6), with lookups by name or by int value. Both
 * lookups walk or index the one private array, so a new literal must be appended there with the
 * next value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the SessionAttributeKind enumeration; a literal's value is its position.
 */
public final class SessionAttributeKind extends AbstractEnumerator {
	public static final SessionAttributeKind NOT_SUPPORTED_LITERAL = new SessionAttributeKind(0, "NOT_SUPPORTED");

	public static final SessionAttributeKind REQUIRED_LITERAL = new SessionAttributeKind(1, "REQUIRED");

	public static final SessionAttributeKind SUPPORTS_LITERAL = new SessionAttributeKind(2, "SUPPORTS");

	public static final SessionAttributeKind REQUIRES_NEW_LITERAL = new SessionAttributeKind(3, "REQUIRES_NEW");

	public static final SessionAttributeKind MANDATORY_LITERAL = new SessionAttributeKind(4, "MANDATORY");

	public static final SessionAttributeKind NEVER_LITERAL = new SessionAttributeKind(5, "NEVER");

	public static final SessionAttributeKind BEAN_MANAGED_LITERAL = new SessionAttributeKind(6, "BEAN_MANAGED");

	private static final SessionAttributeKind[] VALUES_ARRAY = { NOT_SUPPORTED_LITERAL, REQUIRED_LITERAL, SUPPORTS_LITERAL, REQUIRES_NEW_LITERAL, MANDATORY_LITERAL, NEVER_LITERAL, BEAN_MANAGED_LITERAL };

	/**
	 * Read-only list of all seven literals in value order; add or remove calls throw
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear, exact, case-sensitive match on the literal name: "REQUIRES_NEW" gives
	 * REQUIRES_NEW_LITERAL, while "requires_new", "REQUIRES NEW" or null gives null.
	 */
	public static SessionAttributeKind get(String name) {
		for (SessionAttributeKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(6) gives BEAN_MANAGED_LITERAL; 7 or -1 fails the bounds test and gives null rather than
	 * an index error.
	 */
	public static SessionAttributeKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private SessionAttributeKind(int value, String name) {
		super(value, name);
	}
}
