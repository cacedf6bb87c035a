/*
 * EMF binding of a WSDL whose five features follow WsdlPackage's feature ids in accessor order.
 * SOAPUtil reads its SOAP and HTTP flags from the properties.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WsdlBinding extends EObject {
	String getName();
	void setName(String value);
	EList getSimpleProperty();
	EList getWsdlOperation();
	Wsdl getWsdl();
	WsdlDocumentation getWsdlDocumentation();
	void setWsdlDocumentation(WsdlDocumentation value);
}
