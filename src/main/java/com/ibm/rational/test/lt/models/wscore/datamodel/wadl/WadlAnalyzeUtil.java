package com.ibm.rational.test.lt.models.wscore.datamodel.wadl;

import java.util.List;

public final class WadlAnalyzeUtil {
	private WadlAnalyzeUtil() {
	}

	/** Each parameter of the method as {style, name, default value}. */
	public static List<String[]> getAllParametersForMethod(IWadlMethod method) {
		// Each entry is read as [0] style and [1] name, with an optional [2] default.
		return method.getParameters();
	}
}
