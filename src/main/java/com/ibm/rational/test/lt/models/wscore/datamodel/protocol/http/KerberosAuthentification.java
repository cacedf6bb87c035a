/*
 * Model type holding a user name, password and realm as plain strings for Kerberos login.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface KerberosAuthentification extends EObject {
	String getUserName();
	void setUserName(String value);
	String getPassword();
	void setPassword(String value);
	String getRealm();
	void setRealm(String value);
}
