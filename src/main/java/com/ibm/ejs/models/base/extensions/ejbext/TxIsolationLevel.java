/*
 * Provides four singleton isolation literals, REPEATABLE_READ (0), READ_COMMITTED (1),
 * READ_UNCOMMITTED (2) and SERIALIZABLE (3), with lookups by name or by int value. These ints are
 * positions in this list, not the java.sql.Connection isolation constants, so they must not be
 * passed to JDBC directly.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the TxIsolationLevel enumeration; a literal's value is its position.
 */
public final class TxIsolationLevel extends AbstractEnumerator {
	public static final TxIsolationLevel REPEATABLE_READ_LITERAL = new TxIsolationLevel(0, "REPEATABLE_READ");

	public static final TxIsolationLevel READ_COMMITTED_LITERAL = new TxIsolationLevel(1, "READ_COMMITTED");

	public static final TxIsolationLevel READ_UNCOMMITTED_LITERAL = new TxIsolationLevel(2, "READ_UNCOMMITTED");

	public static final TxIsolationLevel SERIALIZABLE_LITERAL = new TxIsolationLevel(3, "SERIALIZABLE");

	private static final TxIsolationLevel[] VALUES_ARRAY = { REPEATABLE_READ_LITERAL, READ_COMMITTED_LITERAL, READ_UNCOMMITTED_LITERAL, SERIALIZABLE_LITERAL };

	/**
	 * Unmodifiable view of the four literals in value order.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match: "SERIALIZABLE" gives SERIALIZABLE_LITERAL, while "serializable"
	 * or null gives null.
	 */
	public static TxIsolationLevel get(String name) {
		for (TxIsolationLevel result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(0) gives REPEATABLE_READ_LITERAL; 4 or -1 gives null.
	 */
	public static TxIsolationLevel get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private TxIsolationLevel(int value, String name) {
		super(value, name);
	}
}
