/*
 * Fixed two-value enumeration of facade transaction kinds, looked up by integer value or by exact
 * literal name.
 */
package com.ibm.etools.ejb.sbf.WsSbfDoclet;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The transaction kind of a session facade: Container or Bean. */
public final class FacadeTransaction extends AbstractEnumerator {
	public static final int CONTAINER = 0;
	public static final int BEAN = 1;
	public static final FacadeTransaction CONTAINER_LITERAL = new FacadeTransaction(CONTAINER, "Container");
	public static final FacadeTransaction BEAN_LITERAL = new FacadeTransaction(BEAN, "Bean");

	/**
	 * Case-sensitive: "Container" gives CONTAINER_LITERAL, while "container" or null give null.
	 */
	public static FacadeTransaction get(String name) {
		return CONTAINER_LITERAL.toString().equals(name) ? CONTAINER_LITERAL : BEAN_LITERAL.toString().equals(name) ? BEAN_LITERAL : null;
	}

	/**
	 * Any value other than 0 or 1 gives null.
	 */
	public static FacadeTransaction get(int value) {
		return value == CONTAINER ? CONTAINER_LITERAL : value == BEAN ? BEAN_LITERAL : null;
	}

	/**
	 * Private, so the two literals are the only instances.
	 */
	private FacadeTransaction(int value, String name) {
		super(value, name);
	}
}
