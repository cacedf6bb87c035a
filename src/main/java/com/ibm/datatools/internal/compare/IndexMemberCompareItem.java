/*
 * A compare node typed to a pair of Index elements, with either side possibly null.
 */
package com.ibm.datatools.internal.compare;

import org.eclipse.datatools.modelbase.sql.constraints.Index;

import com.ibm.datatools.compare.CompareItem;

/** Compares the members of two indexes. */
public class IndexMemberCompareItem extends CompareItem {
	public IndexMemberCompareItem(CompareItem parent, Index left, Index right) {
		super(parent, left, right);
	}
}
