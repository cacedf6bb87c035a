/*
 * Implements HttpProtocol over ProtocolImpl, reading and writing the version string reflectively
 * through eGet and eSet.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolImpl;
import org.eclipse.emf.ecore.EClass;

public class HttpProtocolImpl extends ProtocolImpl implements HttpProtocol {
	protected EClass eStaticClass() { return HttpPackage.Literals.HTTP_PROTOCOL; }
	/**
	 * Feature ID 3 is the one HttpPackageImpl.createContents gives the version attribute of this
	 * class.
	 */
	public String getVersion() { return (String)eGet(3, true, true); }
	public void setVersion(String value) { eSet(3, value); }
}
