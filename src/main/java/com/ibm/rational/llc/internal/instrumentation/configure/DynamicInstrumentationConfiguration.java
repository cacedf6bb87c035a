/*
 * Marks a project for coverage through a persistent property, and for each launch writes the probe
 * script and names it to the VM through a system property. preConfigure must write the script
 * before the launch starts, since getJVMArgument only names the file. Both compute its path from
 * the token's launch store, name and current time, so they agree only while the token gives both
 * calls the same time.
 */
package com.ibm.rational.llc.internal.instrumentation.configure;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jdt.core.IJavaProject;

import com.ibm.rational.llc.core.provider.AbstractCoverageProvider.CoverageLaunchToken;
import com.ibm.rational.llc.internal.core.util.FileStoreUtilities;

/**
 * Instrumentation while the classes load: the instrumenting agent of the launched VM reads a
 * probe script that names the class folders of the covered projects, one a line.
 */
public class DynamicInstrumentationConfiguration implements IInstrumentationConfiguration {

	private static final QualifiedName ENABLED = new QualifiedName("com.ibm.rational.llc.ide.core", "instrumented");

	public void configure(IJavaProject project, IProgressMonitor monitor) throws CoreException {
		project.getProject().setPersistentProperty(ENABLED, "true");
	}

	public void deconfigure(IJavaProject project, IProgressMonitor monitor) throws CoreException {
		// A null value removes the property.
		project.getProject().setPersistentProperty(ENABLED, null);
	}

	public boolean isInstrumented(IJavaProject project) throws CoreException {
		// A closed project counts as not instrumented without reading its property.
		return project.getProject().isOpen() && "true".equals(project.getProject().getPersistentProperty(ENABLED));
	}

	public void preConfigure(IJavaProject[] projects, CoverageLaunchToken token, ILaunchConfigurationWorkingCopy configuration)
			throws CoreException {
		StringBuilder script = new StringBuilder();
		for (IJavaProject project : projects)
			script.append(project.getProject().getLocation().append(project.getOutputLocation().removeFirstSegments(1)).toOSString()).append('\n');
		try {
			// The file name gets the launch time before its extension, e.g. name "T" at time 123
			// gives T_123.probescript, and an existing file is overwritten.
			Files.write(Paths.get(FileStoreUtilities.toPath(probeScript(token))), script.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", "Cannot write the probe script", e));
		}
	}

	public String getJVMArgument(ILaunchConfigurationWorkingCopy configuration, CoverageLaunchToken token) {
		// Quoting keeps a path with spaces as one VM argument.
		return "\"-Dcoverage.probescript=" + FileStoreUtilities.toPath(probeScript(token)) + "\"";
	}

	private static IFileStore probeScript(CoverageLaunchToken token) {
		return FileStoreUtilities.getStore(token.launchStore, token.name + ".probescript", token.getCurrentTime());
	}

	public void postConfigure(ILaunchConfigurationWorkingCopy configuration) {
		// the probe script and the VM arguments are all that loading-time instrumentation needs
	}

	public void cleanLaunchConfiguration(ILaunchConfigurationWorkingCopy configuration) {
		// Only the attribute is removed; no probe script is deleted here.
		configuration.removeAttribute("LLC_UNIQUE_CONFIG");
	}
}
