/*
 * Provides three singleton literals, NONE (0), AT_TRAN_BEGIN (1) and AT_TRAN_END (2), with lookups
 * by name or by int value. Each literal is built once in a private constructor, so == comparison
 * is valid.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the VerifyReadOnlyDataKind enumeration; a literal's value is its position.
 */
public final class VerifyReadOnlyDataKind extends AbstractEnumerator {
	public static final VerifyReadOnlyDataKind NONE_LITERAL = new VerifyReadOnlyDataKind(0, "NONE");

	public static final VerifyReadOnlyDataKind AT_TRAN_BEGIN_LITERAL = new VerifyReadOnlyDataKind(1, "AT_TRAN_BEGIN");

	public static final VerifyReadOnlyDataKind AT_TRAN_END_LITERAL = new VerifyReadOnlyDataKind(2, "AT_TRAN_END");

	private static final VerifyReadOnlyDataKind[] VALUES_ARRAY = { NONE_LITERAL, AT_TRAN_BEGIN_LITERAL, AT_TRAN_END_LITERAL };

	/**
	 * Read-only view over the three literals.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match: "AT_TRAN_END" gives AT_TRAN_END_LITERAL, while "at_tran_end" or
	 * null gives null.
	 */
	public static VerifyReadOnlyDataKind get(String name) {
		for (VerifyReadOnlyDataKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(1) gives AT_TRAN_BEGIN_LITERAL; 3 or -1 gives null.
	 */
	public static VerifyReadOnlyDataKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private VerifyReadOnlyDataKind(int value, String name) {
		super(value, name);
	}
}
