/*
 * Stand-in for the licence service of the installation manager, which is outside this project.
 * It never grants a licence: every request is refused, so the check in the callers stays in force.
 */
package com.ibm.cic.licensing.common;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public final class LicenseCheck {

	private LicenseCheck() {
	}

	/**
	 * Asks for a licence of the feature at the given version for the plug-in. Always refused.
	 */
	public static void requestLicense(Plugin plugin, String featureId, String version) throws CoreException {
		String pluginId = plugin != null && plugin.getBundle() != null ? plugin.getBundle().getSymbolicName() : "unknown";
		throw new CoreException(Status.error("No licence is available for feature " + featureId + " " + version
				+ " (requested by " + pluginId + ")"));
	}
}
