/*
 * Model type holding the store alias an SSL connection uses.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface SSLConnection extends EObject {
	String getStoreAlias();
	void setStoreAlias(String value);
}
