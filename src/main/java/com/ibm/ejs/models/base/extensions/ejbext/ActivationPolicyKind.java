/*
 * Defines three activation policy literals, ONCE, ACTIVITY_SESSION and TRANSACTION, with values 0,
 * 1 and 2, and looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the ActivationPolicyKind enumeration; a literal's value is its position.
 */
public final class ActivationPolicyKind extends AbstractEnumerator {
	public static final ActivationPolicyKind ONCE_LITERAL = new ActivationPolicyKind(0, "ONCE");

	public static final ActivationPolicyKind ACTIVITY_SESSION_LITERAL = new ActivationPolicyKind(1, "ACTIVITY_SESSION");

	public static final ActivationPolicyKind TRANSACTION_LITERAL = new ActivationPolicyKind(2, "TRANSACTION");

	/**
	 * The array order matches the values 0, 1 and 2, which get(int) uses as indexes.
	 */
	private static final ActivationPolicyKind[] VALUES_ARRAY = { ONCE_LITERAL, ACTIVITY_SESSION_LITERAL, TRANSACTION_LITERAL };

	/**
	 * An unmodifiable view of the array; any attempt to modify it throws
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * This is a case-sensitive linear scan; an unmatched name or null returns null.
	 */
	public static ActivationPolicyKind get(String name) {
		for (ActivationPolicyKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static ActivationPolicyKind get(int value) {
		// For example, get(2) returns TRANSACTION_LITERAL, while get(3) or get(-1) returns null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private ActivationPolicyKind(int value, String name) {
		super(value, name);
	}
}
