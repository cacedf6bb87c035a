package com.ibm.websphere.models.config.classloader.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.classloader.Classloader;
import org.eclipse.emf.common.util.EList;

public class ClassloaderImpl extends ConfigPackage.Obj implements Classloader {
	public EList getLibraries() {
		return list("libraries");
	}
}
