package com.ibm.rational.llc.common.launch;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.core.IJavaProject;

/**
 * The coverage data of one run: its data file (the IFileStore adapter) and the projects it covers.
 * An internal launch is one whose data file the provider keeps among its own launches.
 */
public class CoverageLaunch implements IAdaptable {

	private final IFileStore store;
	private final IJavaProject[] projects;
	private final boolean internal;

	public CoverageLaunch(IFileStore store, IJavaProject[] projects, boolean internal) {
		this.store = store;
		// The array is kept as given, not copied.
		this.projects = projects;
		this.internal = internal;
	}

	/**
	 * Only IFileStore is answered; any other adapter class gives null.
	 */
	public <T> T getAdapter(Class<T> adapter) {
		return adapter == IFileStore.class ? adapter.cast(store) : null;
	}

	public IJavaProject[] getProjects() {
		return projects;
	}

	public boolean isInternal() {
		return internal;
	}
}
