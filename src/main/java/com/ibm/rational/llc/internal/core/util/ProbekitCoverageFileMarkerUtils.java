/*
 * Stores project names as one newline-separated persistent property on the file and rebuilds Java
 * project handles from it. A null array removes the property and reads back as null, while an
 * empty array is stored as an empty string and reads back as an empty array.
 */
package com.ibm.rational.llc.internal.core.util;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/** Keeps on a coverage data file in the workspace the names of the projects its coverage is for. */
public class ProbekitCoverageFileMarkerUtils {

	private static final QualifiedName PROJECTS = new QualifiedName("com.ibm.rational.llc.ide.core", "projects");

	public static void saveCoverageFileProjects(IResource coverageFile, IJavaProject[] projects) throws CoreException {
		StringBuilder names = new StringBuilder();
		for (int i = 0; projects != null && i < projects.length; i++)
			names.append(i > 0 ? "\n" : "").append(projects[i].getElementName());
		// Setting null removes the property instead of storing an empty list.
		coverageFile.setPersistentProperty(PROJECTS, projects == null ? null : names.toString());
	}

	public static IJavaProject[] getCoverageDataFileProjects(IResource coverageFile) throws CoreException {
		String names = coverageFile.getPersistentProperty(PROJECTS);
		if (names == null)
			return null;
		// Splitting an empty string would give one empty name, hence the guard.
		String[] list = names.isEmpty() ? new String[0] : names.split("\n");
		IJavaProject[] projects = new IJavaProject[list.length];
		for (int i = 0; i < list.length; i++)
			projects[i] = JavaCore.create(ResourcesPlugin.getWorkspace().getRoot().getProject(list[i]));
		return projects;
	}
}
