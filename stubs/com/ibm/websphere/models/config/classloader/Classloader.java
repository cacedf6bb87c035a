package com.ibm.websphere.models.config.classloader;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the Classloader of the application server's classloader configuration model (an application's class loader). */
public interface Classloader extends EObject {
	EList getLibraries();
}
