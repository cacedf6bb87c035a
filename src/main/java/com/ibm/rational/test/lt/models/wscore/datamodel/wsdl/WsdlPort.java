/*
 * Model interface for a port. It has name, unique ID and call URL strings, a live simple-property
 * list, and in and out WsdlPortInformation objects. It also has a WsdlOperation link with no
 * setter, and it extends IElementReferencable.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import org.eclipse.emf.common.util.EList;

/** @model */
public interface WsdlPort extends IElementReferencable {
	String getName();
	void setName(String value);
	String getUniqueID();
	void setUniqueID(String value);
	String getWsdlCallUrl();
	void setWsdlCallUrl(String value);
	EList getSimpleProperty();
	WsdlOperation getWsdlOperation();
	WsdlPortInformation getIn();
	void setIn(WsdlPortInformation value);
	WsdlPortInformation getOut();
	void setOut(WsdlPortInformation value);
}
