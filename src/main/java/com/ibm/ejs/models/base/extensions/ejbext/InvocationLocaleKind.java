/*
 * Provides two singleton literals, CALLER (0) and SERVER (1), with lookups by name or by int
 * value. Because each literal is built only once, in a private constructor, literals can be
 * compared with ==.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the InvocationLocaleKind enumeration; a literal's value is its position.
 */
public final class InvocationLocaleKind extends AbstractEnumerator {
	public static final InvocationLocaleKind CALLER_LITERAL = new InvocationLocaleKind(0, "CALLER");

	public static final InvocationLocaleKind SERVER_LITERAL = new InvocationLocaleKind(1, "SERVER");

	private static final InvocationLocaleKind[] VALUES_ARRAY = { CALLER_LITERAL, SERVER_LITERAL };

	/**
	 * A read-only view over the private array; trying to add to it or remove from it throws
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares the exact, case-sensitive name given by toString. For example "SERVER" gives
	 * SERVER_LITERAL, while "server", an unknown name or null gives null.
	 */
	public static InvocationLocaleKind get(String name) {
		for (InvocationLocaleKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static InvocationLocaleKind get(int value) {
		// get(1) gives SERVER_LITERAL; -1 or 2 fail the bounds test and give null instead of
		// throwing.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private InvocationLocaleKind(int value, String name) {
		super(value, name);
	}
}
