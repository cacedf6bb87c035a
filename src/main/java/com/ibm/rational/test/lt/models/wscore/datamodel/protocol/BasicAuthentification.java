/*
 * Holds a user name and password pair as string attributes of a model object.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface BasicAuthentification extends EObject {
	String getUserName();
	void setUserName(String value);
	String getPassword();
	void setPassword(String value);
}
