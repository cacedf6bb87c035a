/*
 * Holds the plug-in's messages; the static block fills each public static field from the bundle
 * entry of the same name when the class loads.
 */
package com.ibm.rational.llc.internal.core;

import org.eclipse.osgi.util.NLS;

public class CoverageMessages extends NLS {

	public static String CoverageProvider_1;
	public static String CoverageProvider_2;
	public static String CoverageProvider_3;
	public static String CoverageReportGenerator_0;
	public static String DisabledProjectError_1;

	static {
		NLS.initializeMessages("com.ibm.rational.llc.internal.core.messages", CoverageMessages.class);
	}
}
