/*
 * Implements SSLConnection as an EMF object whose one store alias string lives in reflective
 * storage under feature ID 0.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.SSLConnection;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SSLConnectionImpl extends EObjectImpl implements SSLConnection {
	protected EClass eStaticClass() { return HttpPackage.Literals.SSL_CONNECTION; }
	/**
	 * No features are held in Java fields; with a count of 0 the ID used below is this class's
	 * first feature.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public String getStoreAlias() { return (String)eGet(0, true, true); }
	public void setStoreAlias(String value) { eSet(0, value); }
}
