/*
 * The tag library plug-in's activator keeps its running instance in a static field from start to
 * stop, and offers the workspace and the plug-in's install folder to callers.
 */
package com.ibm.etools.webtools.customtag.lib;

import java.io.IOException;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/** The tag library feature plug-in: it ships the JSTL jars (under jars/) that web projects take. */
public class TaglibFeaturePlugin extends Plugin {
	public static final String PLUGIN_ID = "com.ibm.etools.webtools.customtag.lib";

	private static TaglibFeaturePlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after super.start, and cleared in stop before super.stop.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static String getPluginID() {
		return PLUGIN_ID;
	}

	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/** The folder the plug-in is installed in. */
	public static IPath getInstallLocation() {
		try {
			// Needs start to have run, since plugin is null otherwise; toFileURL gives a file URL
			// for the bundle root, and an IOException yields null.
			return new Path(FileLocator.toFileURL(plugin.getBundle().getEntry("/")).getPath()).removeTrailingSeparator();
		} catch (IOException e) {
			return null;
		}
	}
}
