/*
 * Runs when a project's runtime changes and keeps the JSTL jars in the web library folder in step
 * with it: the jars are deleted when the new primary runtime includes JSTL and copied otherwise.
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

public class JSTLFacetRuntimeChangedDelegate implements IDelegate {

	public void execute(IProject project, IProjectFacetVersion fv, Object config, IProgressMonitor monitor) throws CoreException {
		IRuntime runtime = null;
		final IFacetedProject facetedProject = ProjectFacetsManager.create(project);
		// When no faceted project is returned, nothing changes.
		if (facetedProject != null) {
			runtime = facetedProject.getPrimaryRuntime();
			// With no primary runtime this takes the copy branch, so a project that targets no
			// server still gets the jars.
			if (runtime != null && RuntimeUtil.runtimeIncludesJSTL(runtime)) {
				//delete jstl jar
				JSTLFacetUtil.deleteJSTLJars(project,fv,monitor);
			} else {
				//copy jstl jar
				JSTLFacetUtil.copyJSTLJars(project,fv,monitor);
			}
		}
	}
}
