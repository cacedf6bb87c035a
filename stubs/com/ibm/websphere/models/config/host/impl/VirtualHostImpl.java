package com.ibm.websphere.models.config.host.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.host.VirtualHost;
import org.eclipse.emf.common.util.EList;

public class VirtualHostImpl extends ConfigPackage.Obj implements VirtualHost {
	public String getName() {
		return (String) get("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public EList getAliases() {
		return list("aliases");
	}

	public EList getMimeTypes() {
		return list("mimeTypes");
	}
}
