/*
 * Defines two literals for an unresolved local transaction, ROLLBACK with value 0 and COMMIT with
 * value 1, and looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LocalTransactionUnresolvedActionKind enumeration; a literal's value is its position.
 */
public final class LocalTransactionUnresolvedActionKind extends AbstractEnumerator {
	public static final LocalTransactionUnresolvedActionKind ROLLBACK_LITERAL = new LocalTransactionUnresolvedActionKind(0, "ROLLBACK");

	public static final LocalTransactionUnresolvedActionKind COMMIT_LITERAL = new LocalTransactionUnresolvedActionKind(1, "COMMIT");

	/**
	 * The order here is the value order: ROLLBACK at index 0 and COMMIT at index 1, as get(int)
	 * depends on.
	 */
	private static final LocalTransactionUnresolvedActionKind[] VALUES_ARRAY = { ROLLBACK_LITERAL, COMMIT_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The name match is exact: "COMMIT" finds COMMIT_LITERAL, while "commit" or null returns null,
	 * which LocaltranFactoryImpl reports as an invalid enumerator.
	 */
	public static LocalTransactionUnresolvedActionKind get(String name) {
		for (LocalTransactionUnresolvedActionKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static LocalTransactionUnresolvedActionKind get(int value) {
		// The bounds check turns any value other than 0 or 1 into null rather than an
		// ArrayIndexOutOfBoundsException.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LocalTransactionUnresolvedActionKind(int value, String name) {
		super(value, name);
	}
}
