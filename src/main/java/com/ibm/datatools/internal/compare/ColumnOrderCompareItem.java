package com.ibm.datatools.internal.compare;

import org.eclipse.datatools.modelbase.sql.tables.Table;

import com.ibm.datatools.compare.CompareItem;

/** Compares the order of the columns of two tables. */
public class ColumnOrderCompareItem extends CompareItem {
	/**
	 * Both sides are tables, and only the order of their columns is compared.
	 */
	public ColumnOrderCompareItem(CompareItem parent, Table left, Table right) {
		super(parent, left, right);
	}
}
