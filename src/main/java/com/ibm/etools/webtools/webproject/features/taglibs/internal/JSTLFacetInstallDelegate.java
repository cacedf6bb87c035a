/*
 * Runs when the JSTL facet is installed. It copies the standard JSTL jars for the chosen facet
 * version into the project's web library folder, unless the project's primary runtime already
 * includes JSTL, in which case the server supplies them.
 */
package com.ibm.etools.webtools.webproject.features.taglibs.internal;

import com.ibm.etools.webtools.webproject.features.taglibs.internal.util.JSTLFacetUtil;
import com.ibm.etools.webtools.webproject.features.taglibs.internal.util.RuntimeUtil;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

public class JSTLFacetInstallDelegate implements IDelegate {

	public void execute(IProject project, IProjectFacetVersion fv, Object config, IProgressMonitor monitor) throws CoreException {
		// A null project leaves the workspace untouched.
		if (project == null)
			return;
		IRuntime runtime = null;
		final IFacetedProject facetedProject = ProjectFacetsManager.create(project);
		if (facetedProject != null) {
			runtime = facetedProject.getPrimaryRuntime();
			// A project with no primary runtime counts as lacking JSTL, so the jars are copied.
			if (runtime != null && RuntimeUtil.runtimeIncludesJSTL(runtime))
				// do nothing all standard jars will be deployed by server
				return;
			else {
				//copy jstl jar
				JSTLFacetUtil.copyJSTLJars(project,fv,monitor);
				
			}
		}
	}
}
