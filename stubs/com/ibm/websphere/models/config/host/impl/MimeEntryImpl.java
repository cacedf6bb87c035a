package com.ibm.websphere.models.config.host.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.host.MimeEntry;
import org.eclipse.emf.common.util.EList;

public class MimeEntryImpl extends ConfigPackage.Obj implements MimeEntry {
	public String getType() {
		return (String) get("type");
	}

	public void setType(String value) {
		set("type", value);
	}

	public EList getExtensions() {
		return list("extensions");
	}
}
