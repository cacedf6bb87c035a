/*
 * Declares a model interface that adds a WSDL port id string to an XML message transformation.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation;


/** @model */
public interface SoapMessageTransformation extends XmlMessageTransformation {
	String getWsdlPortId();
	void setWsdlPortId(String value);
}
