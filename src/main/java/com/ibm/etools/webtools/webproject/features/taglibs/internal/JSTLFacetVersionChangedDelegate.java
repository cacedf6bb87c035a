/*
 * Runs when the JSTL facet version changes and swaps the jars already in the web library folder
 * for those of the new version; if none of the standard jars is present, nothing is copied.
 */
package com.ibm.etools.webtools.webproject.features.taglibs.internal;

import com.ibm.etools.webtools.webproject.features.taglibs.internal.util.JSTLFacetUtil;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class JSTLFacetVersionChangedDelegate implements IDelegate {

	public void execute(IProject project, IProjectFacetVersion fv, Object config, IProgressMonitor monitor) throws CoreException {
		//update version jar
		JSTLFacetUtil.updateJSTLJars(project,fv,monitor);
		
	}

}
