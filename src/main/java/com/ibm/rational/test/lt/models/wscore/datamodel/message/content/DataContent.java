/*
 * Base contract for every content kind a message carries: a list of container properties, name and
 * value property access, and indexed lookups and cleanup of the MEX or STS properties.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface DataContent extends EObject {
	EList getContainerProperties();
	String getProperty(String propName);
	void setProperty(String name, String value);
	String getUINamePropertyForMexOrSTSByNumber(boolean isMEX, int index);
	String getExecutionNamePropertyForMexOrSTSByNumber(boolean isMEX, int index);
	void cleanSTSOrMexExecutionProperties();
	void cleanSTSOrMexUIProperties();
}
