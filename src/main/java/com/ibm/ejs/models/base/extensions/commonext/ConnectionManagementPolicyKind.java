/*
 * Three connection management policy literals on AbstractEnumerator. get(int) indexes VALUES_ARRAY
 * directly, so reordering that array away from the values 0 to 2 would make get(int) return the
 * wrong literal.
 */
package com.ibm.ejs.models.base.extensions.commonext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the ConnectionManagementPolicyKind enumeration; a literal's value is its position.
 */
public final class ConnectionManagementPolicyKind extends AbstractEnumerator {
	public static final ConnectionManagementPolicyKind DEFAULT_LITERAL = new ConnectionManagementPolicyKind(0, "DEFAULT");

	public static final ConnectionManagementPolicyKind AGGRESSIVE_LITERAL = new ConnectionManagementPolicyKind(1, "AGGRESSIVE");

	public static final ConnectionManagementPolicyKind NORMAL_LITERAL = new ConnectionManagementPolicyKind(2, "NORMAL");

	private static final ConnectionManagementPolicyKind[] VALUES_ARRAY = { DEFAULT_LITERAL, AGGRESSIVE_LITERAL, NORMAL_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive name match: "AGGRESSIVE" gives AGGRESSIVE_LITERAL, while "aggressive",
	 * null and unknown names give null.
	 */
	public static ConnectionManagementPolicyKind get(String name) {
		for (ConnectionManagementPolicyKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static ConnectionManagementPolicyKind get(int value) {
		// get(2) is NORMAL_LITERAL; get(3) and any negative value give null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private ConnectionManagementPolicyKind(int value, String name) {
		super(value, name);
	}
}
