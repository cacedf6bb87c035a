/*
 * Model object holding a WSDL's XSD schemas as its one feature; addSchemas and getXSDSchema are
 * operations, not features.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDSchema;

/** @model */
public interface WsdlInformationContainer extends EObject {
	EList getXSDSchemas();
	void addSchemas(XSDSchema[] schemas);
	XSDSchema[] getXSDSchema(String wsdlPath);
}
