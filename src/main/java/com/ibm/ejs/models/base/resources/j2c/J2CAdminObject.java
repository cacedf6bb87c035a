package com.ibm.ejs.models.base.resources.j2c;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface J2CAdminObject extends EObject {
	String getJndiName();
	void setJndiName(String value);
	EList getProperties();
}
