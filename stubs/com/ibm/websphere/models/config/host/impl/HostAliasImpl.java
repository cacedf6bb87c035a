package com.ibm.websphere.models.config.host.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.host.HostAlias;

public class HostAliasImpl extends ConfigPackage.Obj implements HostAlias {
	public String getHostname() {
		return (String) get("hostname");
	}

	public void setHostname(String value) {
		set("hostname", value);
	}

	public String getPort() {
		return (String) get("port");
	}

	public void setPort(String value) {
		set("port", value);
	}
}
