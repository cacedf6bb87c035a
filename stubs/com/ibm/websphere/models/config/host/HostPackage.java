package com.ibm.websphere.models.config.host;

import com.ibm.websphere.models.config.host.impl.HostPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** Stand-in: the host package of the application server's configuration models. */
public interface HostPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/websphere/models/config/host.ecore";

	HostPackage eINSTANCE = new HostPackageImpl();

	EClass getVirtualHost();
	EClass getHostAlias();
	EClass getMimeEntry();
}
