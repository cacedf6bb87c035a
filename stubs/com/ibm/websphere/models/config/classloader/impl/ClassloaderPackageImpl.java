package com.ibm.websphere.models.config.classloader.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.classloader.ClassLoaderPolicy;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.websphere.models.config.classloader.ClassloaderPackage;
import org.eclipse.emf.ecore.EClass;

public class ClassloaderPackageImpl extends ConfigPackage implements ClassloaderPackage {
	/**
	 * Public here; EMF-generated package implementations keep this constructor private and reach
	 * it through init.
	 */
	public ClassloaderPackageImpl() {
		super("classloader", eNS_URI,
				"Classloader: libraries=LibraryRef*",
				"LibraryRef: libraryName");
		enums(ClassLoadingMode.class, ClassLoadingMode.PARENT_FIRST_LITERAL, ClassLoadingMode.PARENT_LAST_LITERAL);
		enums(ClassLoaderPolicy.class, ClassLoaderPolicy.MODULE_LITERAL, ClassLoaderPolicy.APPLICATION_LITERAL);
	}

	public EClass getClassloader() {
		return cls("Classloader");
	}

	public EClass getLibraryRef() {
		return cls("LibraryRef");
	}
}
