/*
 * Holds the shared list of shared libraries and hands it out as is, with no filtering or events.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.List;

/** The shared libraries of the deployment configuration. */
public class SharedLibraryConfigurationModel extends ConfigurationModel {
	private final List libraries;

	public SharedLibraryConfigurationModel(List libraries) {
		this.libraries = libraries;
	}

	public List getLibraryLst() {
		return libraries;
	}
}
