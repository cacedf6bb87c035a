/*
 * Implements NTLMAuthentification as an EMF object whose six strings live in reflective storage
 * under feature IDs 0 to 5, each accessor pair reading and writing one ID through eGet and eSet.
 * The IDs follow the order HttpPackageImpl declares the attributes in.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.NTLMAuthentification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class NTLMAuthentificationImpl extends EObjectImpl implements NTLMAuthentification {
	protected EClass eStaticClass() { return HttpPackage.Literals.NTLM_AUTHENTIFICATION; }
	/**
	 * No features are held in Java fields; with a count of 0 the IDs used below start at this
	 * class's first feature.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public String getAutUserName() { return (String)eGet(0, true, true); }
	public void setAutUserName(String value) { eSet(0, value); }
	/**
	 * ID 1 holds the password, between the aut-prefixed user name at 0 and domain at 2.
	 */
	public String getAuthPassWord() { return (String)eGet(1, true, true); }
	public void setAuthPassWord(String value) { eSet(1, value); }
	public String getAutDomainName() { return (String)eGet(2, true, true); }
	public void setAutDomainName(String value) { eSet(2, value); }
	public String getAutHostName() { return (String)eGet(3, true, true); }
	public void setAutHostName(String value) { eSet(3, value); }
	/**
	 * IDs 4 and 5 hold the neg-prefixed domain and host, kept apart from the aut-prefixed ones at
	 * 2 and 3.
	 */
	public String getNegDomainName() { return (String)eGet(4, true, true); }
	public void setNegDomainName(String value) { eSet(4, value); }
	public String getNegHostName() { return (String)eGet(5, true, true); }
	public void setNegHostName(String value) { eSet(5, value); }
}
