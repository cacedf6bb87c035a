package com.ibm.websphere.models.config.classloader;

import com.ibm.websphere.models.config.classloader.impl.ClassloaderPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** Stand-in: the class loader package of the application server's configuration models (its enumerations, a class loader's library references). */
public interface ClassloaderPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/websphere/models/config/classloader.ecore";

	ClassloaderPackage eINSTANCE = new ClassloaderPackageImpl();

	EClass getClassloader();
	EClass getLibraryRef();
}
