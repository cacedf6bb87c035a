package com.ibm.websphere.models.config.host;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the MimeEntry of the application server's host configuration model. */
public interface MimeEntry extends EObject {
	String getType();
	void setType(String value);
	EList getExtensions();
}
