package com.ibm.rational.llc.common.report.model;

/** The line coverage of one element of a report (all, package, class, method) and its children. */
public interface IReportElementInfo {

	String getName();

	int getCoveredLines();

	/**
	 * In RawReportReader, each line counts once, and an element's totals are the sums of its
	 * children's.
	 */
	int getTotalLines();

	IReportElementInfo[] getChildren();
}
