/*
 * Model object holding a serialized Java object as raw bytes.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.jso;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface JSOStreamContent extends EObject {
	byte[] getBytes();
	void setBytes(byte[] value);
}
