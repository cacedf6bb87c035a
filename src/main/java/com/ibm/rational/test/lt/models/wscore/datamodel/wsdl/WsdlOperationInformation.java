/*
 * Input or output of an operation: its body parts, header parts and properties, the three features
 * of its class.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WsdlOperationInformation extends EObject {
	EList getWsdlPart();
	EList getHeaderPart();
	EList getSimpleProperty();
}
