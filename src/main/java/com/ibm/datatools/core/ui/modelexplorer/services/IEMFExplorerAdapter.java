package com.ibm.datatools.core.ui.modelexplorer.services;

import org.eclipse.core.resources.IProject;

/** What an explorer tells about the projects of new models. */
public interface IEMFExplorerAdapter {
	boolean shouldCreateDefaultProject();

	/**
	 * Makes the project that new models go to by default.
	 */
	IProject createDefaultProject();
}
