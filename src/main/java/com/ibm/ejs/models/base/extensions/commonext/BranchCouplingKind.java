/*
 * Two branch coupling literals built on EMF's AbstractEnumerator. get(int) indexes VALUES_ARRAY
 * directly, so the array order must follow the literal values.
 */
package com.ibm.ejs.models.base.extensions.commonext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The literals of the BranchCouplingKind enumeration; a literal's value is its position.
 */
public final class BranchCouplingKind extends AbstractEnumerator {
	public static final BranchCouplingKind LOOSE_LITERAL = new BranchCouplingKind(0, "LOOSE");

	public static final BranchCouplingKind TIGHT_LITERAL = new BranchCouplingKind(1, "TIGHT");

	private static final BranchCouplingKind[] VALUES_ARRAY = { LOOSE_LITERAL, TIGHT_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive linear search on the literal name: "TIGHT" gives TIGHT_LITERAL, while
	 * "tight", unknown names and null give null.
	 */
	public static BranchCouplingKind get(String name) {
		for (BranchCouplingKind result : VALUES_ARRAY)
			if (result.toString().equals(name))
				return result;
		return null;
	}

	public static BranchCouplingKind get(int value) {
		// Range-checked array lookup: get(1) is TIGHT_LITERAL, while get(2) and get(-1) are null.
		return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
	}

	private BranchCouplingKind(int value, String name) {
		super(value, name);
	}
}
