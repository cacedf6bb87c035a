package com.ibm.websphere.models.config.classloader;

import org.eclipse.emf.ecore.EObject;

/** Stand-in: the LibraryRef of the application server's classloader configuration model (a class loader's reference to a shared library by name). */
public interface LibraryRef extends EObject {
	String getLibraryName();
	void setLibraryName(String value);
}
