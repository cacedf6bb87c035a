package com.ibm.etools.ejb.codegen;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;

/** Helpers of the EJB code generators. */
public class EJBGenHelpers {
	/** The compilation unit of a bean class, found in the Java project of the model it belongs to. */
	public static ICompilationUnit getCompilationUnit(JavaClass javaClass) {
		IProject project = javaClass == null ? null : ProjectUtilities.getProject(javaClass);
		if (project == null)
			return null;
		try {
			IType type = JavaCore.create(project).findType(javaClass.getQualifiedName());
			return type == null ? null : type.getCompilationUnit();
		} catch (JavaModelException e) {
			return null;
		}
	}
}
