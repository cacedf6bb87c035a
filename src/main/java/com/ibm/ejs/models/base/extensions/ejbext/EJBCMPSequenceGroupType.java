/*
 * Defines two sequence group literals, RI_INSERT with value 0 and UPDATE_LOCK with value 1, and
 * looks them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the EJBCMPSequenceGroupType enumeration; a literal's value is its position.
 */
public final class EJBCMPSequenceGroupType extends AbstractEnumerator {
	public static final EJBCMPSequenceGroupType RI_INSERT_LITERAL = new EJBCMPSequenceGroupType(0, "RI_INSERT");

	public static final EJBCMPSequenceGroupType UPDATE_LOCK_LITERAL = new EJBCMPSequenceGroupType(1, "UPDATE_LOCK");

	/**
	 * Each literal sits at the index equal to its value, which get(int) relies on.
	 */
	private static final EJBCMPSequenceGroupType[] VALUES_ARRAY = { RI_INSERT_LITERAL, UPDATE_LOCK_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A linear, case-sensitive name scan; text that matches no literal, or null, gives null.
	 */
	public static EJBCMPSequenceGroupType get(String name) {
		for (EJBCMPSequenceGroupType result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static EJBCMPSequenceGroupType get(int value) {
		// Any value other than 0 or 1 returns null rather than throwing.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private EJBCMPSequenceGroupType(int value, String name) {
		super(value, name);
	}
}
