package com.ibm.websphere.models.config.classloader.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.classloader.LibraryRef;

public class LibraryRefImpl extends ConfigPackage.Obj implements LibraryRef {
	public String getLibraryName() {
		return (String) get("libraryName");
	}

	public void setLibraryName(String value) {
		set("libraryName", value);
	}
}
