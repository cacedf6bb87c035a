package com.ibm.rational.llc.common.report;

import org.eclipse.core.filesystem.IFileStore;

/** A coverage report that has been written. */
public class CoverageReport {

	private final IFileStore store;

	public CoverageReport(IFileStore store) {
		// CoverageCore.createCoverageReport makes one only for a store that exists.
		this.store = store;
	}

	public IFileStore getStore() {
		return store;
	}
}
