package com.ibm.rational.llc.engine.util;

import java.io.File;
import java.util.logging.Logger;

public class EngineUtils {

	/**
	 * The coverage file of this run: the "coverage.out.file" property that the launch sets, else
	 * a file named after the start time in the working directory.
	 */
	public static String getDumpFile(long startTime) {
		String path = System.getProperty("coverage.out.file");
		// An empty property counts as unset. The default name is relative, so it resolves against
		// the working directory.
		if (path == null || path.length() == 0)
			path = "coverage-" + startTime + ".coveragedata";
		return new File(path).getAbsolutePath();
	}

	public static Logger getEngineLogger() {
		// All engine messages share this one logger name.
		return Logger.getLogger("com.ibm.rational.llc.engine");
	}
}
