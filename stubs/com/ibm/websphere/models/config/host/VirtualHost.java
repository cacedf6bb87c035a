package com.ibm.websphere.models.config.host;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the VirtualHost of the application server's host configuration model. */
public interface VirtualHost extends EObject {
	String getName();
	void setName(String value);
	EList getAliases();
	EList getMimeTypes();
}
