/*
 * Keeps one coverage service, made on first request, and wraps an existing report file as a
 * CoverageReport.
 */
package com.ibm.rational.llc.core;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import com.ibm.rational.llc.common.report.CoverageReport;
import com.ibm.rational.llc.core.service.ICoverageService;
import com.ibm.rational.llc.internal.core.CoverageService;

public class CoverageCore {

	private static ICoverageService service;

	/**
	 * Synchronized so that concurrent first calls make just one service.
	 */
	public static synchronized ICoverageService getCoverageService() {
		if (service == null)
			service = new CoverageService();
		return service;
	}

	/** Opens a report that has been generated. */
	public static CoverageReport createCoverageReport(IFileStore report, IProgressMonitor monitor) throws CoreException {
		// Fails with an ERROR status when the file store reports no file, so a CoverageReport
		// always points at an existing file.
		if (!report.fetchInfo(EFS.NONE, monitor).exists())
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", "No coverage report at " + report));
		return new CoverageReport(report);
	}
}
