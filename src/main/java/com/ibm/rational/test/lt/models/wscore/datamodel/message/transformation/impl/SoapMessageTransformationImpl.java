/*
 * Implements SOAP message transformations, storing the WSDL port id through reflective feature
 * access.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.SoapMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import org.eclipse.emf.ecore.EClass;

public class SoapMessageTransformationImpl extends XmlMessageTransformationImpl implements SoapMessageTransformation {
	protected EClass eStaticClass() { return TransformationPackage.Literals.SOAP_MESSAGE_TRANSFORMATION; }
	/**
	 * Feature id 2 comes after the inherited dataSent (0) and dataReceived (1), as
	 * SOAP_MESSAGE_TRANSFORMATION__WSDL_PORT_ID states.
	 */
	public String getWsdlPortId() { return (String)eGet(2, true, true); }
	public void setWsdlPortId(String value) { eSet(2, value); }
}
