/*
 * Model interface pairing a settable security operation alias name with two WsdlPort links, inport
 * and outport, that have no setters.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WsdlPortInformation extends EObject {
	String getSecurityOperationAliasName();
	void setSecurityOperationAliasName(String value);
	WsdlPort getInport();
	WsdlPort getOutport();
}
