/*
 * EMF object holding one text value, the documentation of a WSDL, binding or operation.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WsdlDocumentation extends EObject {
	String getValue();
	void setValue(String value);
}
