/*
 * Implements KerberosAuthentification as an EMF object whose three strings live in reflective
 * storage under feature IDs 0 to 2, in the order HttpPackageImpl declares them.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.KerberosAuthentification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class KerberosAuthentificationImpl extends EObjectImpl implements KerberosAuthentification {
	protected EClass eStaticClass() { return HttpPackage.Literals.KERBEROS_AUTHENTIFICATION; }
	/**
	 * No features are held in Java fields; with a count of 0 the IDs used below start at this
	 * class's first feature.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public String getUserName() { return (String)eGet(0, true, true); }
	public void setUserName(String value) { eSet(0, value); }
	/**
	 * ID 1 sits between user name at 0 and realm at 2, as in createContents.
	 */
	public String getPassword() { return (String)eGet(1, true, true); }
	public void setPassword(String value) { eSet(1, value); }
	public String getRealm() { return (String)eGet(2, true, true); }
	public void setRealm(String value) { eSet(2, value); }
}
