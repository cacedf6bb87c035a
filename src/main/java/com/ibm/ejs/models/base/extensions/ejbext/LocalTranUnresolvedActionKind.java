/*
 * Provides two singleton literals, ROLLBACK (0) and COMMIT (1), with lookups by name or by int
 * value. The literals are made once in a private constructor, so no other instances can exist.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LocalTranUnresolvedActionKind enumeration; a literal's value is its position.
 */
public final class LocalTranUnresolvedActionKind extends AbstractEnumerator {
	public static final LocalTranUnresolvedActionKind ROLLBACK_LITERAL = new LocalTranUnresolvedActionKind(0, "ROLLBACK");

	public static final LocalTranUnresolvedActionKind COMMIT_LITERAL = new LocalTranUnresolvedActionKind(1, "COMMIT");

	private static final LocalTranUnresolvedActionKind[] VALUES_ARRAY = { ROLLBACK_LITERAL, COMMIT_LITERAL };

	/**
	 * Unmodifiable list of the two literals; changing it throws UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive name match: "COMMIT" gives COMMIT_LITERAL, while "commit", an unknown
	 * name or null gives null.
	 */
	public static LocalTranUnresolvedActionKind get(String name) {
		for (LocalTranUnresolvedActionKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(0) gives ROLLBACK_LITERAL; 2 or -1 gives null instead of an exception.
	 */
	public static LocalTranUnresolvedActionKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LocalTranUnresolvedActionKind(int value, String name) {
		super(value, name);
	}
}
