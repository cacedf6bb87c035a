/*
 * A model object holding a resource's portable path and a time stamp.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface IResourceProxy extends EObject {
	String getPortablePath();
	void setPortablePath(String value);
	long getTimeStamp();
	void setTimeStamp(long value);
}
