/*
 * Provides four singleton literals, ACTIVATION_PERIOD (0), ACTIVITY_SESSION (1), TRANSACTION (2)
 * and BUSINESS_METHOD_ONLY (3), with lookups by name or by int value. Both lookups depend on the
 * array holding the literals in value order.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the PinPolicyKind enumeration; a literal's value is its position.
 */
public final class PinPolicyKind extends AbstractEnumerator {
	public static final PinPolicyKind ACTIVATION_PERIOD_LITERAL = new PinPolicyKind(0, "ACTIVATION_PERIOD");

	public static final PinPolicyKind ACTIVITY_SESSION_LITERAL = new PinPolicyKind(1, "ACTIVITY_SESSION");

	public static final PinPolicyKind TRANSACTION_LITERAL = new PinPolicyKind(2, "TRANSACTION");

	public static final PinPolicyKind BUSINESS_METHOD_ONLY_LITERAL = new PinPolicyKind(3, "BUSINESS_METHOD_ONLY");

	private static final PinPolicyKind[] VALUES_ARRAY = { ACTIVATION_PERIOD_LITERAL, ACTIVITY_SESSION_LITERAL, TRANSACTION_LITERAL, BUSINESS_METHOD_ONLY_LITERAL };

	/**
	 * Unmodifiable view of the four literals.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match: "TRANSACTION" gives TRANSACTION_LITERAL, while "Transaction",
	 * an unknown name or null gives null.
	 */
	public static PinPolicyKind get(String name) {
		for (PinPolicyKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(3) gives BUSINESS_METHOD_ONLY_LITERAL; 4 or a negative value gives null.
	 */
	public static PinPolicyKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private PinPolicyKind(int value, String name) {
		super(value, name);
	}
}
