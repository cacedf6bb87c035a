package com.ibm.websphere.models.config.libraries;

import com.ibm.websphere.models.config.libraries.impl.LibrariesPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** Stand-in: the libraries package of the application server's configuration models. */
public interface LibrariesPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/websphere/models/config/libraries.ecore";

	LibrariesPackage eINSTANCE = new LibrariesPackageImpl();

	EClass getLibrary();
}
