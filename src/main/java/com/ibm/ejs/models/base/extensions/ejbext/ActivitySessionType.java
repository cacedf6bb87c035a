/*
 * Defines two activity session literals, BEAN with value 0 and CONTAINER with value 1, and looks
 * them up by name or by value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the ActivitySessionType enumeration; a literal's value is its position.
 */
public final class ActivitySessionType extends AbstractEnumerator {
	public static final ActivitySessionType BEAN_LITERAL = new ActivitySessionType(0, "BEAN");

	public static final ActivitySessionType CONTAINER_LITERAL = new ActivitySessionType(1, "CONTAINER");

	/**
	 * Each literal's position here must equal its value, because get(int) reads the array
	 * directly.
	 */
	private static final ActivitySessionType[] VALUES_ARRAY = { BEAN_LITERAL, CONTAINER_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Only an exact name match is returned; lowercase text or null gives null.
	 */
	public static ActivitySessionType get(String name) {
		for (ActivitySessionType result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static ActivitySessionType get(int value) {
		// Values outside the range 0 to 1 give null instead of an index exception.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private ActivitySessionType(int value, String name) {
		super(value, name);
	}
}
