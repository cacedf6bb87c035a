package com.ibm.websphere.models.config.host.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.host.HostPackage;
import org.eclipse.emf.ecore.EClass;

public class HostPackageImpl extends ConfigPackage implements HostPackage {
	/**
	 * Public here; EMF-generated packages make it private behind init.
	 */
	public HostPackageImpl() {
		super("host", eNS_URI,
				"VirtualHost: name, aliases=HostAlias*, mimeTypes=MimeEntry*",
				"HostAlias: hostname, port",
				"MimeEntry: type, extensions*");
	}

	public EClass getVirtualHost() {
		return cls("VirtualHost");
	}

	public EClass getHostAlias() {
		return cls("HostAlias");
	}

	public EClass getMimeEntry() {
		return cls("MimeEntry");
	}
}
