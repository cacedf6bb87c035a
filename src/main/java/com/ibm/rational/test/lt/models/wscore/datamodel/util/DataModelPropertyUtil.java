package com.ibm.rational.test.lt.models.wscore.datamodel.util;

import java.util.List;

import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

public final class DataModelPropertyUtil {
	private DataModelPropertyUtil() {
	}

	/** The value of the property of that name in the list, or null. */
	public static String getPropertyValue(String name, List properties) {
		// The arguments are passed in the reverse order of this method's.
		return UtilsSimpleProperty.getSimpleProperty(properties, name);
	}
}
