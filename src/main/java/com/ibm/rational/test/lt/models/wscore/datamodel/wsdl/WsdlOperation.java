/*
 * EMF operation of a binding, with eight features numbered in WsdlPackage in accessor order. In
 * and out hold the parts and properties that SOAPUtil and UrlEncodedCreationUtil read, and both
 * check getIn for null.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WsdlOperation extends EObject {
	String getName();
	void setName(String value);
	String getKey();
	void setKey(String value);
	EList getSimpleProperty();
	WsdlBinding getWsdlBinding();
	EList getWsdlPort();
	WsdlOperationInformation getIn();
	void setIn(WsdlOperationInformation value);
	WsdlOperationInformation getOut();
	void setOut(WsdlOperationInformation value);
	WsdlDocumentation getWsdlDocumentation();
	void setWsdlDocumentation(WsdlDocumentation value);
	boolean isOneWayOperation();
}
