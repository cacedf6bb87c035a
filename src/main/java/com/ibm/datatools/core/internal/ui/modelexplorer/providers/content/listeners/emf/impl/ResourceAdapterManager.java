package com.ibm.datatools.core.internal.ui.modelexplorer.providers.content.listeners.emf.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;

/** Adapts model elements with the registered listeners, so that the views follow their changes. */
public class ResourceAdapterManager {
	/**
	 * The one shared instance; adapters registered on it apply to every element adapted.
	 */
	private static final ResourceAdapterManager manager = new ResourceAdapterManager();
	private final List<Adapter> adapters = new ArrayList<Adapter>();

	public static ResourceAdapterManager getManager() {
		return manager;
	}

	/**
	 * Each registered adapter is added at most once. A duplicate would get every notification
	 * twice.
	 */
	public void adapt(EObject object) {
		for (Adapter adapter : adapters)
			if (!object.eAdapters().contains(adapter))
				object.eAdapters().add(adapter);
	}
}
