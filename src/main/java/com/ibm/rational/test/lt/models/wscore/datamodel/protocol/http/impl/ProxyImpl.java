/*
 * Implements Proxy as an EMF object whose six features live in reflective storage under feature
 * IDs 0 to 5: address and port, then basic credentials and their flag, then NTLM credentials and
 * their flag. Every accessor passes its ID to eGet or eSet, and the IDs match the order
 * HttpPackageImpl declares for the Proxy class.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.NTLMAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.Proxy;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ProxyImpl extends EObjectImpl implements Proxy {
	protected EClass eStaticClass() { return HttpPackage.Literals.PROXY; }
	/**
	 * No features are held in Java fields; with a count of 0 the IDs used below start at this
	 * class's first feature.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public String getAdresse() { return (String)eGet(0, true, true); }
	public void setAdresse(String value) { eSet(0, value); }
	/**
	 * Returns the Integer without unboxing, so a null value passes through to the caller.
	 */
	public Integer getPort() { return (Integer)eGet(1, true, true); }
	public void setPort(Integer value) { eSet(1, value); }
	public BasicAuthentification getBasicAuthentification() { return (BasicAuthentification)eGet(2, true, true); }
	public void setBasicAuthentification(BasicAuthentification value) { eSet(2, value); }
	/**
	 * Unboxes the stored Boolean; the basic flag at ID 3 follows its credentials at 2, as the NTLM
	 * flag at 5 follows 4.
	 */
	public boolean isUseBasicAuth() { return (Boolean)eGet(3, true, true); }
	public void setUseBasicAuth(boolean value) { eSet(3, value); }
	public NTLMAuthentification getNTLMAuthentification() { return (NTLMAuthentification)eGet(4, true, true); }
	public void setNTLMAuthentification(NTLMAuthentification value) { eSet(4, value); }
	public boolean isUseNTLMAuth() { return (Boolean)eGet(5, true, true); }
	public void setUseNTLMAuth(boolean value) { eSet(5, value); }
}
