package com.ibm.rational.llc.internal.instrumentation.configure;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jdt.core.IJavaProject;

import com.ibm.rational.llc.core.provider.AbstractCoverageProvider.CoverageLaunchToken;

/** How the classes of the projects get instrumented, and what a launch needs for it. */
public interface IInstrumentationConfiguration {

	/**
	 * configure and deconfigure switch a project's instrumentation on and off; isInstrumented
	 * reports which it is.
	 */
	void configure(IJavaProject project, IProgressMonitor monitor) throws CoreException;

	void deconfigure(IJavaProject project, IProgressMonitor monitor) throws CoreException;

	boolean isInstrumented(IJavaProject project) throws CoreException;

	/** Prepares the instrumentation of the given projects' classes for one launch. */
	void preConfigure(IJavaProject[] projects, CoverageLaunchToken token, ILaunchConfigurationWorkingCopy configuration) throws CoreException;

	/** The VM argument that starts the instrumentation in the launched VM, or null. */
	String getJVMArgument(ILaunchConfigurationWorkingCopy configuration, CoverageLaunchToken token) throws CoreException;

	/**
	 * May throw CoreException; cleanLaunchConfiguration may not.
	 */
	void postConfigure(ILaunchConfigurationWorkingCopy configuration) throws CoreException;

	void cleanLaunchConfiguration(ILaunchConfigurationWorkingCopy configuration);
}
