package com.ibm.etools.ejb.codegen;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jem.java.JavaClass;

/** Helpers of the EJB code generators. */
public class EJBGenHelpers {
	/** The compilation unit of a bean class, found in the Java projects of the workspace. */
	public static ICompilationUnit getCompilationUnit(JavaClass javaClass) {
		// A null class gives null.
		if (javaClass == null)
			return null;
		// The first project in workspace order that finds the type wins; closed and non-Java
		// projects are skipped.
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects())
			try {
				IType type = project.isAccessible() && project.hasNature(JavaCore.NATURE_ID)
						? JavaCore.create(project).findType(javaClass.getQualifiedName()) : null;
				// For a binary type getCompilationUnit returns null, and the search still stops
				// here.
				if (type != null)
					return type.getCompilationUnit();
			} catch (CoreException e) {
				// not a Java project that can be read: look further
			}
		return null;
	}
}
