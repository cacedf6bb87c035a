package com.ibm.websphere.models.config.host;

import org.eclipse.emf.ecore.EObject;

/** Stand-in: the HostAlias of the application server's host configuration model. */
public interface HostAlias extends EObject {
	String getHostname();
	void setHostname(String value);
	String getPort();
	void setPort(String value);
}
