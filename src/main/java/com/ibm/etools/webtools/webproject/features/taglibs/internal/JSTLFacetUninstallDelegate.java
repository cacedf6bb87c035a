/*
 * Runs when the JSTL facet is removed and deletes the standard JSTL jars from the project's web
 * library folder, whatever the runtime; any delete failure is shown in an error dialog rather than
 * thrown.
 */
package com.ibm.etools.webtools.webproject.features.taglibs.internal;

import com.ibm.etools.webtools.webproject.features.taglibs.internal.util.JSTLFacetUtil;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class JSTLFacetUninstallDelegate implements IDelegate {

	public void execute(IProject project, IProjectFacetVersion fv, Object config, IProgressMonitor monitor) throws CoreException {
		// delete jstl jar
		JSTLFacetUtil.deleteJSTLJars(project,fv,monitor);
		
	}

}
