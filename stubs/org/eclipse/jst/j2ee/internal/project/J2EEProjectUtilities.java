/*
 * Stand-in for the J2EE plug-in's project utilities (not served here): Java EE and J2EE web
 * projects told apart by their web facet version, source folders and their output folders from
 * the Java model, and the module's context root.
 */
package org.eclipse.jst.j2ee.internal.project;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public class J2EEProjectUtilities {

	private static IProjectFacetVersion webVersion(IProject project) {
		try {
			IFacetedProject fp = ProjectFacetsManager.create(project);
			return fp == null || !ProjectFacetsManager.isProjectFacetDefined("jst.web") ? null
					: fp.getInstalledVersion(ProjectFacetsManager.getProjectFacet("jst.web"));
		} catch (CoreException e) {
			return null;
		}
	}

	/** A web module of servlet 2.5 or later. */
	public static boolean isJEEProject(IProject project) {
		// Looks only at the web facet; the IDE's also weighs other Java EE facets.
		IProjectFacetVersion v = webVersion(project);
		return v != null && v.compareTo(v.getProjectFacet().getVersion("2.5")) >= 0;
	}

	/** A web module before servlet 2.5. */
	public static boolean isLegacyJ2EEProject(IProject project) {
		IProjectFacetVersion v = webVersion(project);
		return v != null && !isJEEProject(project);
	}

	public static IPackageFragmentRoot[] getSourceContainers(IProject project) {
		List<IPackageFragmentRoot> roots = new ArrayList<IPackageFragmentRoot>();
		try {
			IJavaProject java = JavaCore.create(project);
			if (java != null && java.exists())
				for (IPackageFragmentRoot root : java.getPackageFragmentRoots())
					if (root.getKind() == IPackageFragmentRoot.K_SOURCE)
						roots.add(root);
		} catch (JavaModelException e) {
			// no Java model: no source folders
		}
		return roots.toArray(new IPackageFragmentRoot[roots.size()]);
	}

	public static IContainer getOutputContainer(IProject project, IPackageFragmentRoot root) throws JavaModelException {
		IPath output = root.getRawClasspathEntry().getOutputLocation();
		if (output == null)
			output = root.getJavaProject().getOutputLocation();
		return output.segmentCount() == 1 ? project : project.getWorkspace().getRoot().getFolder(output);
	}

	/** The module's context root: the project's name. */
	public static String getServerContextRoot(IProject project) {
		// The IDE's reads the module's configured context root instead.
		return project == null ? null : project.getName();
	}
}
