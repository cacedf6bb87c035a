/*
 * Exposes, outside the internal package, wrapping a module archive in an EAR saved at a workspace
 * file's location, and returns that file's name.
 */
package com.ibm.etools.wrd.websphere.v7;

import com.ibm.etools.wrd.websphere.v7.internal.util.AppInstallHelper;
import com.ibm.websphere.management.application.client.AppDeploymentException;

import org.eclipse.core.resources.IFile;

public class ExternalAppInstallerHelper {

	public static String createEarWrapper(String jarFile, IFile earFile, String contextRoot) throws AppDeploymentException
	{
		return AppInstallHelper.createEarWrapper(jarFile, earFile, contextRoot);
	}
}
