package com.ibm.rational.ttt.common.models.core;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator of the models core plug-in. Under OSGi the framework starts it and it knows its
 * bundle; used outside a framework it has no bundle. Its state location (where the plug-in keeps its
 * files, such as the cache of remote schemas) is the folder named by the system property
 * "com.ibm.rational.ttt.common.models.core.state", else a folder of that name in the temporary
 * directory.
 */
public class Activator implements BundleActivator {
	public static final String PLUGIN_ID = "com.ibm.rational.ttt.common.models.core";
	private static Activator plugin;
	private Bundle bundle;

	/**
	 * Outside a framework this makes an instance with no bundle. Under OSGi, start replaces it
	 * with the started one.
	 */
	public static synchronized Activator getDefault() {
		if (plugin == null) plugin = new Activator();
		return plugin;
	}

	public void start(BundleContext context) throws Exception {
		bundle = context.getBundle();
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		bundle = null;
		// After stop, getDefault makes a fresh instance without a bundle.
		plugin = null;
	}

	/** The plug-in's bundle, or null when it was not started by a framework. */
	public Bundle getBundle() {
		return bundle;
	}

	public IPath getStateLocation() {
		String dir = System.getProperty(PLUGIN_ID + ".state");
		File f = dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), PLUGIN_ID);
		// Makes the folder, parents included, on every call. The path is returned even if that
		// fails.
		f.mkdirs();
		return new Path(f.getAbsolutePath());
	}
}
