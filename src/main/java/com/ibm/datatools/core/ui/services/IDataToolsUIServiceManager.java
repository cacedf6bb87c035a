package com.ibm.datatools.core.ui.services;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.navigator.CommonViewer;

import com.ibm.datatools.core.ui.modelexplorer.services.IEMFExplorerAdapter;

/** The services of the data tools UI. */
public interface IDataToolsUIServiceManager {
	IDataToolsUIServiceManager INSTANCE = new Services();

	/** The adapter that an explorer registered for its viewer, or null. */
	IEMFExplorerAdapter getExplorerAdapterService(CommonViewer viewer);

	/** The adapters the explorers registered, by viewer. */
	class Services implements IDataToolsUIServiceManager {
		/**
		 * A viewer with no entry gives null. There is one adapter per viewer, and a second put
		 * replaces the first.
		 */
		final Map<CommonViewer, IEMFExplorerAdapter> adapters = new HashMap<CommonViewer, IEMFExplorerAdapter>();

		public IEMFExplorerAdapter getExplorerAdapterService(CommonViewer viewer) {
			return adapters.get(viewer);
		}
	}
}
