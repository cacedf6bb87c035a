/*
 * Reads the project's raw classpath and returns when any entry already has the SBF_JAR path.
 * Otherwise it writes back the old entries followed by a new variable entry.
 */
package com.ibm.etools.ejb.sbf.WsSbfModel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/** Puts the session facade runtime jar (variable SBF_RUNTIME) on a Java project's build path, once. */
public class AddAbstractSBFJAROperation extends WTPOperation {
	public static final IPath SBF_JAR = new Path("SBF_RUNTIME/sbf.jar");
	private final IProject project;

	public AddAbstractSBFJAROperation(IProject project) {
		this.project = project;
	}

	protected void execute(IProgressMonitor monitor) throws CoreException {
		// Closed, missing or non-Java projects are skipped quietly; accessibility is tested first,
		// so hasNature is only asked of open projects, and a null project throws
		// NullPointerException here.
		if (!project.isAccessible() || !project.hasNature(JavaCore.NATURE_ID))
			return;
		IJavaProject javaProject = JavaCore.create(project);
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and could
		// not take the add below.
		List<IClasspathEntry> entries = new ArrayList<IClasspathEntry>(Arrays.asList(javaProject.getRawClasspath()));
		// Matches on path alone, whatever the entry kind, so a second run finds the entry and
		// changes nothing.
		for (IClasspathEntry entry : entries)
			if (entry.getPath().equals(SBF_JAR))
				return;
		// Added without source attachment paths.
		entries.add(JavaCore.newVariableEntry(SBF_JAR, null, null));
		javaProject.setRawClasspath(entries.toArray(new IClasspathEntry[entries.size()]), monitor);
	}
}
