/*
 * Implements ConnectionType as an EMF object whose single attribute lives in reflective storage,
 * read and written by feature ID 0 through eGet and eSet.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.ConnectionType;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ConnectionTypeImpl extends EObjectImpl implements ConnectionType {
	protected EClass eStaticClass() { return HttpPackage.Literals.CONNECTION_TYPE; }
	/**
	 * No features are held in Java fields; with a count of 0 the IDs used below start at this
	 * class's first feature.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public Boolean getKeepAlive() { return (Boolean)eGet(0, true, true); }
	public void setKeepAlive(Boolean value) { eSet(0, value); }
}
