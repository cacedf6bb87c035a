/*
 * Model type holding one nullable keep-alive flag for HTTP connections.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface ConnectionType extends EObject {
	Boolean getKeepAlive();
	void setKeepAlive(Boolean value);
}
