/*
 * Fixed three-value enumeration of facade client views, looked up by integer value through an
 * index into VALUES or by exact literal name through a scan.
 */
package com.ibm.etools.ejb.sbf.WsSbfDoclet;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The client views a session facade offers: both, local or remote. */
public final class FacadeViewType extends AbstractEnumerator {
	public static final int BOTH = 0;
	public static final int LOCAL = 1;
	public static final int REMOTE = 2;
	public static final FacadeViewType BOTH_LITERAL = new FacadeViewType(BOTH, "both");
	public static final FacadeViewType LOCAL_LITERAL = new FacadeViewType(LOCAL, "local");
	public static final FacadeViewType REMOTE_LITERAL = new FacadeViewType(REMOTE, "remote");
	/**
	 * Each literal's index equals its value, which get(int) relies on.
	 */
	private static final FacadeViewType[] VALUES = { BOTH_LITERAL, LOCAL_LITERAL, REMOTE_LITERAL };

	/**
	 * Matches the literal name case-sensitively: "local" finds LOCAL_LITERAL, while "Local" or
	 * null give null.
	 */
	public static FacadeViewType get(String name) {
		for (FacadeViewType value : VALUES)
			if (value.toString().equals(name))
				return value;
		return null;
	}

	public static FacadeViewType get(int value) {
		// For example, get(2) is REMOTE_LITERAL, and get(3) or get(-1) is null.
		return value >= 0 && value < VALUES.length ? VALUES[value] : null;
	}

	private FacadeViewType(int value, String name) {
		super(value, name);
	}
}
