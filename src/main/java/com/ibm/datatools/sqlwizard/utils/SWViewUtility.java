package com.ibm.datatools.sqlwizard.utils;

import org.eclipse.swt.layout.GridData;

/** Layout helpers of the SQL wizard views. */
public class SWViewUtility {
	public static GridData createFill() {
		// Fills the cell both ways and takes any extra space in a grid layout.
		return new GridData(GridData.FILL_BOTH);
	}
}
