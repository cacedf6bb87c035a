/*
 * Model interface for a part held by WsdlOperationInformation: name, namespace URI and local part
 * strings, and a boolean element flag.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WsdlPart extends EObject {
	String getName();
	void setName(String value);
	String getNameSpaceURI();
	void setNameSpaceURI(String value);
	String getLocalPart();
	void setLocalPart(String value);
	boolean isElement();
	void setElement(boolean value);
}
