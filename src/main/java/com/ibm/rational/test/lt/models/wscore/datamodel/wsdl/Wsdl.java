/*
 * EMF model interface for a loaded WSDL: name, key, properties, bindings, documentation, schema
 * container and resource proxy. WsdlPackage numbers these 0 to 6 in the same order.
 * getAllTheWsdlOperation is an operation, not a stored feature.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface Wsdl extends EObject {
	String getName();
	void setName(String value);
	String getKey();
	void setKey(String value);
	EList getSimpleProperty();
	EList getWsdlBinding();
	WsdlDocumentation getWsdlDocumentation();
	void setWsdlDocumentation(WsdlDocumentation value);
	WsdlInformationContainer getWsdlInformationContainer();
	void setWsdlInformationContainer(WsdlInformationContainer value);
	ResourceProxy getResourceProxy();
	void setResourceProxy(ResourceProxy value);
	WsdlOperation[] getAllTheWsdlOperation();
}
