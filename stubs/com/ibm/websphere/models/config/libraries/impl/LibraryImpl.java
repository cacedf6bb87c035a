package com.ibm.websphere.models.config.libraries.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.libraries.Library;
import org.eclipse.emf.common.util.EList;

public class LibraryImpl extends ConfigPackage.Obj implements Library {
	public String getName() {
		return (String) get("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public String getDescription() {
		return (String) get("description");
	}

	public void setDescription(String value) {
		set("description", value);
	}

	public EList getClassPath() {
		return list("classPath");
	}

	public EList getNativePath() {
		return list("nativePath");
	}
}
