/*
 * Chained algorithm configured with a SOAP action and a URL.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;


/** @model */
public interface AdressingAlgorithm extends IChainedAlgorithm {
	void setSoapAction(String soapAction);
	void setURL(String url);
}
