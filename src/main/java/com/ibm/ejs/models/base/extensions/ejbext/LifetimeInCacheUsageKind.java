/*
 * Provides four singleton literals, OFF (0), ELAPSED_TIME (1), CLOCK_TIME (2) and WEEK_TIME (3),
 * with lookups by name or by int value. Since get(int) indexes the array directly, a new literal
 * must be appended to the array in the same position as its value.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the LifetimeInCacheUsageKind enumeration; a literal's value is its position.
 */
public final class LifetimeInCacheUsageKind extends AbstractEnumerator {
	public static final LifetimeInCacheUsageKind OFF_LITERAL = new LifetimeInCacheUsageKind(0, "OFF");

	public static final LifetimeInCacheUsageKind ELAPSED_TIME_LITERAL = new LifetimeInCacheUsageKind(1, "ELAPSED_TIME");

	public static final LifetimeInCacheUsageKind CLOCK_TIME_LITERAL = new LifetimeInCacheUsageKind(2, "CLOCK_TIME");

	public static final LifetimeInCacheUsageKind WEEK_TIME_LITERAL = new LifetimeInCacheUsageKind(3, "WEEK_TIME");

	private static final LifetimeInCacheUsageKind[] VALUES_ARRAY = { OFF_LITERAL, ELAPSED_TIME_LITERAL, CLOCK_TIME_LITERAL, WEEK_TIME_LITERAL };

	/**
	 * An unmodifiable view over the array, so callers can list the literals but cannot change the
	 * set.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match on the literal name: "CLOCK_TIME" gives CLOCK_TIME_LITERAL,
	 * while "clock_time", an unknown name or null gives null.
	 */
	public static LifetimeInCacheUsageKind get(String name) {
		for (LifetimeInCacheUsageKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	/**
	 * get(3) gives WEEK_TIME_LITERAL; 4 or any negative value gives null.
	 */
	public static LifetimeInCacheUsageKind get(int value) {
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private LifetimeInCacheUsageKind(int value, String name) {
		super(value, name);
	}
}
