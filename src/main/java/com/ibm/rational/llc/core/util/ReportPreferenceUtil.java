/*
 * Builds a default report configuration as an anonymous implementation that overrides nothing.
 */
package com.ibm.rational.llc.core.util;

import com.ibm.rational.llc.common.report.IReportGenerationConfiguration;

public class ReportPreferenceUtil {

	public static IReportGenerationConfiguration generateDefaultReportConfig() {
		return new IReportGenerationConfiguration() {
		};
	}
}
