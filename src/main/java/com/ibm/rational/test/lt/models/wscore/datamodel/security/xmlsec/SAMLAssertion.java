package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

import org.w3c.dom.Document;

public interface SAMLAssertion extends XmlAddAlgorithm {   

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public abstract ReferencedString getAssertion();


	public abstract void setAssertion(ReferencedString value);

	
	public abstract void setAssertion(java.lang.String value);

	public abstract Document getDocument();
}
