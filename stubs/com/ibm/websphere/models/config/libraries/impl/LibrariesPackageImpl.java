package com.ibm.websphere.models.config.libraries.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.libraries.LibrariesPackage;
import org.eclipse.emf.ecore.EClass;

public class LibrariesPackageImpl extends ConfigPackage implements LibrariesPackage {
	/**
	 * Public; EMF-generated packages keep it private.
	 */
	public LibrariesPackageImpl() {
		super("libraries", eNS_URI,
				"Library: name, description, classPath*, nativePath*");
	}

	public EClass getLibrary() {
		return cls("Library");
	}
}
