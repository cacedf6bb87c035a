/*
 * Answers coverage questions by delegating to the ProbekitCoverageProvider singleton: whether a
 * project is instrumented, and which projects and launch a coverage data file belongs to.
 */
package com.ibm.rational.llc.internal.core;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jdt.core.IJavaProject;

import com.ibm.rational.llc.common.launch.CoverageLaunch;
import com.ibm.rational.llc.core.provider.AbstractCoverageProvider;
import com.ibm.rational.llc.core.service.ICoverageService;
import com.ibm.rational.llc.core.service.ICoverageServiceListener;
import com.ibm.rational.llc.internal.core.provider.ProbekitCoverageProvider;

public class CoverageService implements ICoverageService {

	/**
	 * ListenerList keeps one entry when the same listener is added twice.
	 */
	private final ListenerList<ICoverageServiceListener> listeners = new ListenerList<ICoverageServiceListener>();

	/**
	 * ProjectUtils.isJavaProjectInstrumented compares this result with 10, so the two values must
	 * stay in step.
	 */
	public int getInstrumentation(IJavaProject project) throws CoreException {
		// 10: instrumentation enabled
		return ProbekitCoverageProvider.getInstance().isProjectInstrumented(project) ? 10 : 0;
	}

	public CoverageLaunch createLaunch(IFileStore store, IProgressMonitor monitor) throws CoreException {
		AbstractCoverageProvider provider = ProbekitCoverageProvider.getInstance();
		IJavaProject[] projects = provider.getProjects(store);
		// A null project list from the provider becomes an empty array; the last argument is true
		// only when the data file lies directly in the provider's launch store folder.
		return new CoverageLaunch(store, projects == null ? new IJavaProject[0] : projects,
				store.getParent().equals(provider.getLaunchStore()));
	}

	public void addServiceListener(ICoverageServiceListener listener) {
		listeners.add(listener);
	}

	public void removeServiceListener(ICoverageServiceListener listener) {
		listeners.remove(listener);
	}
}
