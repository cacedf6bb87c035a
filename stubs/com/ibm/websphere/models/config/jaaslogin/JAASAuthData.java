package com.ibm.websphere.models.config.jaaslogin;

import org.eclipse.emf.ecore.EObject;

/** Stand-in: the JAASAuthData of the application server's jaaslogin configuration model. */
public interface JAASAuthData extends EObject {
	String getAlias();
	void setAlias(String value);
	String getUserId();
	void setUserId(String value);
	String getPassword();
	void setPassword(String value);
	String getDescription();
	void setDescription(String value);
}
