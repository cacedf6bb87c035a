package com.ibm.rational.llc.internal.common.report;

import java.lang.reflect.InvocationTargetException;

import com.ibm.rational.llc.common.report.IReportGenerationConfiguration;
import com.ibm.rational.llc.common.report.RawReportReader;
import com.ibm.rational.llc.common.report.model.IReportElementInfo;

public class CoveragaDataFileUtils {

	/** Reads baselines and data files into the coverage of all their classes. */
	public static IReportElementInfo fetchData(RawReportReader.DataFilesWrapper files, IReportGenerationConfiguration config)
			throws InvocationTargetException {
		// The second argument names the result's root; JazzReportGenerator passes the project
		// names there instead. Read failures come as InvocationTargetException.
		return new RawReportReader(config).read(files, "coverage");
	}
}
