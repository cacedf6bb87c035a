/*
 * Model list of WSDL information containers, with a lookup for the container whose WSDL contains a
 * given port id.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WSDLStore extends EObject {
	EList getWsdlInformationContainer();
	WSDLInformationContainer getWsdlInformationContainerFor(String wsdlPortId);
}
