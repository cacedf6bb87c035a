package com.ibm.rational.llc.core.service;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;

import com.ibm.rational.llc.common.launch.CoverageLaunch;

public interface ICoverageService {

	/** 10 when the project is enabled for coverage, else 0. */
	int getInstrumentation(IJavaProject project) throws CoreException;

	/** The coverage launch of a data file. */
	CoverageLaunch createLaunch(IFileStore store, IProgressMonitor monitor) throws CoreException;

	/**
	 * Listeners added here receive coverage service events through coverageNotification.
	 */
	void addServiceListener(ICoverageServiceListener listener);

	void removeServiceListener(ICoverageServiceListener listener);
}
