/*
 * Keeps the running activator in a static field from start to stop, so getInstance returns null
 * before start and after stop. log turns a message into a warning status under the plug-in id and
 * passes statuses on to the plug-in's log.
 */
package com.ibm.rational.llc.internal.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/** The activator of the coverage core plug-in (com.ibm.rational.llc.ide.core). */
public class CoverageCorePlugin extends Plugin {

	private static CoverageCorePlugin instance;

	public static CoverageCorePlugin getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}

	public void log(String message) {
		log(new Status(IStatus.WARNING, "com.ibm.rational.llc.ide.core", message));
	}

	public void log(IStatus status) {
		getLog().log(status);
	}
}
