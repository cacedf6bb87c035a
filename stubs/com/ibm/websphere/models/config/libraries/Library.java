package com.ibm.websphere.models.config.libraries;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the Library of the application server's libraries configuration model. */
public interface Library extends EObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	EList getClassPath();
	EList getNativePath();
}
