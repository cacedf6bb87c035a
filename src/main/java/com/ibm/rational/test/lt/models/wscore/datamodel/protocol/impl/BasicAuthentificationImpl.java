/*
 * Backs a user name and password pair with EMF's reflective storage: each accessor passes a fixed
 * feature index, 0 or 1, to eGet or eSet instead of reading a Java field.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BasicAuthentificationImpl extends EObjectImpl implements BasicAuthentification {
	protected EClass eStaticClass() { return ProtocolPackage.Literals.BASIC_AUTHENTIFICATION; }
	/**
	 * Zero static features, so every index below is handled as a dynamic feature of the class
	 * returned above.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public String getUserName() { return (String)eGet(0, true, true); }
	public void setUserName(String value) { eSet(0, value); }
	public String getPassword() { return (String)eGet(1, true, true); }
	public void setPassword(String value) { eSet(1, value); }
}
